// Stand-in for Material's IconHelper merged into p3_2: o sets an icon's long-click listener and makes
// it long-clickable only when there is one.
package com.google.android.gms.internal.measurement;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public final class p3_2 {
    public static void o(CheckableImageButton icon, View.OnLongClickListener listener) {
        icon.setOnLongClickListener(listener);
        icon.setLongClickable(listener != null);
    }
}
