/*
 * An end-icon delegate whose setup, for kind 0, removes any long-click listener from the host and
 * its end icon view; other kinds set up nothing.
 */
package app.textinput;

import com.google.android.material.internal.CheckableImageButton;

public final class IconResetDelegate extends EndIconDelegate {
    public final int kind;

    public IconResetDelegate(EndIconHost endIconHost, int kind) {
        super(endIconHost);
        this.kind = kind;
    }

    @Override
    public final void setUpEndIcon() {
        switch (this.kind) {
            case 0:
                EndIconHost endIconHost = this.host;
                endIconHost.endIconOnLongClickListener = null;
                CheckableImageButton endIconView = endIconHost.endIconView;
                // The stored field and the view's listener are both cleared and long-click is
                // turned off, so the host and the view agree.
                endIconView.setOnLongClickListener(null);
                endIconView.setLongClickable(false);
                return;
            default:
                return;
        }
    }
}
