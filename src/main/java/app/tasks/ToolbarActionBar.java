/*
 * Adapts a MaterialToolbar to the action-bar contract of y3.x_2 by wrapping it in an h4_2 and
 * forwarding the title, display options and menu operations to that wrapper. The constructor wires
 * the window callback into the wrapper and applies the initial title. ensureMenu installs the menu
 * callbacks once, before shortcut handling uses the menu. D() reposts hideMenuRunnable for the
 * next animation frame and L() cancels it.
 */
package app.tasks;

import android.app.ActionBar;
import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d4_2;
import androidx.appcompat.widget.h4_2;

import com.google.android.material.appbar.MaterialToolbar;

import app.shared.MultiHandler;
import events.EventLogger;

import java.util.ArrayList;

public final class ToolbarActionBar extends y3.x_2 {
    public final h4_2 toolbarWrapper;
    /**
     * Set once ensureMenu has installed the callbacks, so later calls skip installing them again.
     */
    public boolean menuCreated;
    public final MultiHandler listener;
    public final Window.Callback windowCallback;

    public final ArrayList pendingCallbacks;
    /**
     * Last value passed to o; a repeated value returns early.
     */
    public boolean menuVisible;

    public final androidx.activity.f_2 hideMenuRunnable;
    public boolean hasOptionsMenu;

    public ToolbarActionBar(MaterialToolbar toolbar, CharSequence title, Window.Callback callback) {
        // Handles toolbar menu item clicks; it is registered on the toolbar below.
        EventLogger eventLogger = new EventLogger(this, 2);

        this.pendingCallbacks = new ArrayList();
        this.hideMenuRunnable = new androidx.activity.f_2(this, 1);
        toolbar.getClass();
        h4_2 wrapper = new h4_2(toolbar, false);
        this.toolbarWrapper = wrapper;
        callback.getClass();
        this.windowCallback = callback;
        wrapper.k = callback;
        toolbar.setOnMenuItemClickListener(eventLogger);
        // The title is stored only when the wrapper's g flag is unset, and pushed to the toolbar
        // only when DISPLAY_SHOW_TITLE is on.
        if (!wrapper.g) {
            wrapper.h = title;
            if ((wrapper.b & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbar2 = wrapper.a;
                toolbar2.setTitle(title);
                if (wrapper.g) {
                    k0.y0_2.u(toolbar2.getRootView(), title);
                }
            }
        }
        this.listener = new MultiHandler(this, 2);
    }

    @Override
    public final int u() {
        return this.toolbarWrapper.b;
    }

    @Override
    public final Context y() {
        return this.toolbarWrapper.a();
    }

    @Override
    public final boolean D() {
        h4_2 wrapper = this.toolbarWrapper;
        Toolbar toolbar = wrapper.a;
        androidx.activity.f_2 runnable = this.hideMenuRunnable;
        // Removing the runnable first keeps at most one copy pending however often D is called.
        toolbar.removeCallbacks(runnable);
        Toolbar toolbar2 = wrapper.a;
        toolbar2.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final void L() {
        this.toolbarWrapper.a.removeCallbacks(this.hideMenuRunnable);
    }

    @Override
    public final boolean O() {
        Toolbar toolbar = this.toolbarWrapper.a;
        ActionMenuView actionMenuView = toolbar.c;
        boolean b = false;
        if (actionMenuView != null) {
            androidx.appcompat.widget.m_2 presenter = actionMenuView.v;
            if ((presenter != null && presenter.l()) != false) {
                b = true;
            }
        }
        return b;
    }

    @Override
    public final void R(boolean zero) {
        h4_2 wrapper = this.toolbarWrapper;
        // Clears and then sets bit 4, DISPLAY_HOME_AS_UP, so the bit ends up on and the argument
        // is not read; e.g. options 8 become 12.
        wrapper.b((wrapper.b & -5) | 4);
    }

    @Override
    public final void K() {
    }

    @Override
    public final void S() {
        h4_2 wrapper = this.toolbarWrapper;
        // Sets bit 2, DISPLAY_SHOW_HOME, and keeps every other bit; e.g. options 8 become 10.
        wrapper.b((wrapper.b & -3) | 2);
    }

    @Override
    public final void U(CharSequence title) {
        h4_2 wrapper = this.toolbarWrapper;
        if (!wrapper.g) {
            wrapper.h = title;
            if ((wrapper.b & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbar = wrapper.a;
                toolbar.setTitle(title);
                if (wrapper.g) {
                    k0.y0_2.u(toolbar.getRootView(), title);
                }
            }
        }
    }

    /**
     * Installs the callbacks on the toolbar and, when it exists, on its menu view before returning
     * the toolbar's menu.
     */
    public final Menu ensureMenu() {
        if (!this.menuCreated) {
            u0_2 menuCallback = new u0_2(this);
            v_2 menuBuilderCallback = new v_2(this, 1);
            Toolbar toolbar = this.toolbarWrapper.a;
            toolbar.P = menuCallback;
            toolbar.Q = menuBuilderCallback;
            ActionMenuView actionMenuView = toolbar.c;
            if (actionMenuView != null) {
                actionMenuView.w = menuCallback;
                actionMenuView.x = menuBuilderCallback;
            }
            this.menuCreated = true;
        }
        return this.toolbarWrapper.a.getMenu();
    }

    @Override
    public final boolean g() {
        // False when there is no menu view or presenter; otherwise whatever the presenter's e()
        // reports.
        ActionMenuView actionMenuView = this.toolbarWrapper.a.c;
        boolean g = true;
        if (actionMenuView == null) {
            return false;
        }
        androidx.appcompat.widget.m_2 presenter = actionMenuView.v;
        if (presenter == null || !presenter.e()) {
            g = false;
        }

        return g;
    }

    @Override
    public final boolean M(int n, KeyEvent keyEvent) {
        // Device id -1 is used when there is no key event.
        int n3 = -1;
        KeyCharacterMap keyCharacterMap;
        boolean b3;
        Menu menu = this.ensureMenu();
        if (menu != null) {
            if (keyEvent != null) {
                n3 = keyEvent.getDeviceId();
            }
            keyCharacterMap = KeyCharacterMap.load(n3);
            // A keyboard type other than NUMERIC puts the menu in qwerty mode for shortcut
            // matching.
            if (keyCharacterMap.getKeyboardType() != KeyCharacterMap.NUMERIC) {
                b3 = true;
            } else {
                b3 = false;
            }
            menu.setQwertyMode(b3);
            return menu.performShortcut(n, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final void o(boolean b) {
        if (b == this.menuVisible) {
            return;
        }
        this.menuVisible = b;
        ArrayList callbacks = this.pendingCallbacks;
        if (callbacks.size() > 0) {
            androidx.activity.e_2.v(callbacks.get(0));
            throw null;
        }
    }

    @Override
    public final boolean h() {
        Toolbar toolbar = this.toolbarWrapper.a;
        Object actionView = toolbar.O;
        boolean itemNotNull = false;
        // When the toolbar's O holds an item in its d field, that item's action view is collapsed
        // and the call returns true; otherwise it returns false.
        if ((actionView != null && ((d4_2)actionView).d != null)) {
            itemNotNull = true;
        }
        if (itemNotNull) {
            j.q_2 item = actionView == null ? null : ((d4_2) actionView).d;
            if (item != null) {
                item.collapseActionView();
            }
            return true;
        }
        return false;
    }

    @Override

    public final void Q(boolean b) {
    }

    @Override
    public final void T(boolean b) {
    }

    @Override
    public final boolean N(KeyEvent keyEvent) {
        // The overflow opens on key release. The event is consumed
        // whatever the action.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.O();
        }
        return true;
    }
}
