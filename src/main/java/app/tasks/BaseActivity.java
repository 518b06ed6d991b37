/*
 * Base class for the app's screens. It applies the stored language as each activity attaches, and
 * creates one FragmentManager wrapper per activity on first use. Its several toolbar method pairs
 * all map onto the framework's setActionBar and getActionBar. Each getter builds a new holder
 * around the current framework bar on every call, and returns null when no bar is set.
 */
package app.tasks;

import android.app.ActionBar;
import android.content.Context;
import android.view.Window;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.u_2;

import actionbar.SupportBar;
import app.actionbar.AppActionBar;
import appbar.ActionBarHelper;
import dialog.LanguageDialog;
import titlebar.TitleBar;

/**
 * The app's base screen in AppCompatActivity's place, on u_2 (the FragmentActivity stand-in): it
 * applies the stored language as each screen attaches. The screens call the toolbar API under several names;
 * all set the toolbar as the framework action bar (the app theme has none) and wrap
 * android.app.ActionBar in the holder each screen uses.
 */
public class BaseActivity extends u_2 {
    // One manager per activity, so the fragments it tracks stay with it.
    public FragmentManager supportFragmentManager;

    // Every screen is attached with the language stored in the settings, so the choice outlives
    // a restart (the app's own hook, the one place all its screens pass).
    @Override
    protected void attachBaseContext(Context base) {
        // The base context is attached first, then the stored language is applied to that same
        // context object.
        super.attachBaseContext(base);
        LanguageDialog.applyStoredLanguage(base);
    }

    public final FragmentManager getSupportFragmentManager() {
        // Created on the first request and kept afterwards, so every caller in this activity gets
        // the same wrapper over getFragmentManager().
        if (supportFragmentManager == null) {
            supportFragmentManager = new FragmentManager(getFragmentManager());
        }
        return supportFragmentManager;
    }

    // Called before setContentView: the screens draw their own toolbar, so the window has no title.
    public final void prepareWindow() {
        // requestWindowFeature must run before setContentView, otherwise the platform throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The fullscreen variant only removes the title; it does not hide the status bar.
     */
    public final void prepareFullscreen() {
        prepareWindow();
    }

    /**
     * The framework action bar is used, so the toolbar must be a platform android.widget.Toolbar;
     * every other set alias comes through here.
     */
    public final void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // Null when no toolbar was set, as the callers check.
    public final ActionBarHelper getSupportActionBar() {
        // No holder is cached, so each call reflects whichever bar is currently set.
        ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBarHelper(bar);
    }

    public final void setSupportToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final SupportBar getSupportBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new SupportBar(bar);
    }

    public final void setAppToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final AppActionBar getAppActionBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new AppActionBar(bar);
    }

    public final void setTitleBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final TitleBar getTitleBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new TitleBar(bar);
    }
}
