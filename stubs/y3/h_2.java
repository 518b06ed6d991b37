// Stand-in for UMP's ConsentForm: the state the show path reads. No form is loaded here, so none is made.
package y3;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class h_2 {
    public Application a;
    public final Presenter b = new Presenter();
    public Dialog f;
    public FormView g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference j = new AtomicReference();
    public final AtomicReference k = new AtomicReference();

    // Keeps the activity the form is shown over.
    public static final class Presenter {
        public Activity a;
    }

    // The form's web view; a() reports an event to the form page, and none is loaded here.
    public static final class FormView extends WebView {
        public FormView(Context context) {
            super(context);
        }

        public final void a(String event, String args) {
        }
    }
}
