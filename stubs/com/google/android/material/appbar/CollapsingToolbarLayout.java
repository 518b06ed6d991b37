// Stand-in for Material's CollapsingToolbarLayout: a framework FrameLayout that keeps the last window
// insets it was given (MultiHandler's default kind stores them).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import k0.g2_2;

public class CollapsingToolbarLayout extends FrameLayout {
    // Last applied insets, or null when the layout does not fit system windows.
    public g2_2 C;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
