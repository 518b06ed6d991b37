/*
 * Shows the about screen, with a toolbar whose home button goes back. Two rows pass their clicks
 * to AboutClickListener, using selector 0 for the gmail row and 1 for the privacy policy row. The
 * file also holds a static helper that converts text to title case.
 */
package quavotro.flashlight.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.actionbar.AppActionBar;
import app.tasks.BaseActivity;

import app.flashlight.listeners.AboutClickListener;

import quavotro.flashlight.R;

public class AboutActivity extends BaseActivity {
    public static final int DEFAULT_VALUE=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        MaterialToolbar toolbar = findViewById(R.id.toolbar_about);
        setAppToolbar(toolbar);
        AppActionBar actionBar = getAppActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUp(true);
            actionBar.showHome();
        }

        FrameLayout ly_gmail=findViewById(R.id.ly_gmail);
        FrameLayout ly_privacy_policy=findViewById(R.id.ly_privacy_policy);

        ly_gmail.setOnClickListener(new AboutClickListener(AboutActivity.this,DEFAULT_VALUE));
        ly_privacy_policy.setOnClickListener(new AboutClickListener(AboutActivity.this, 1));
    }

    /**
     * Uppercases the first letter after the start of the string or after any whitespace and leaves
     * every other character as it is. For example, "3d view" gives "3D View", because isNext stays
     * true past the '3' until the first letter is reached. A null or empty string is returned
     * unchanged.
     */
    public static String toTitleCase(String str) {
        if (TextUtils.isEmpty(str)) { return str; }

        char[] chars = str.toCharArray();

        StringBuilder titleCase = new StringBuilder();
        boolean isNext = true;

        for (char c : chars) {
            if (isNext && Character.isLetter(c)) {
                c = Character.toUpperCase(c);
                isNext = false;
            } else if (Character.isWhitespace(c)) {
                isNext = true;
            }

            titleCase.append(c);
        }

        return titleCase.toString();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // super.onOptionsItemSelected is still called afterwards for every item.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
