/*
 * Shows a five-star rating prompt that starts a star animation shortly after creation and routes
 * its two buttons to RateClickListener. The preferences and editor opened in the constructor are
 * shared with RateClickListener, which writes through editor on the rate path. StarAnimator
 * receives the dialog itself together with the five star views.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import app.util.StarAnimator;
import app.flashlight.listeners.CancelListener;

import settings.Flag;

import quavotro.flashlight.R;

import java.util.Objects;

public final class RateDialog extends Dialog {
  public final Activity activity;
  /**
   * Created in onCreate, so it is null until the dialog is first shown.
   */
  public Handler handler;
  public final SharedPreferences prefs;
  public final SharedPreferences.Editor editor;
  public boolean animate;
  public final Flag tracker = new Flag();

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.dialog_rate);

    if (this.getWindow() != null) {
      this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    ImageView star1 = this.findViewById(R.id.img_ratedialog_star1);
    ImageView star2 = this.findViewById(R.id.img_ratedialog_star2);
    ImageView star3 = this.findViewById(R.id.img_ratedialog_star3);
    ImageView star4 = this.findViewById(R.id.img_ratedialog_star4);
    ImageView star5 = this.findViewById(R.id.img_ratedialog_star5);
    AppCompatButton ok = this.findViewById(R.id.btn_ratedialog_ok);
    AppCompatButton no = this.findViewById(R.id.btn_ratedialog_no);

    // Tied to the main looper so the posted animator runs on the UI thread, where changes to views
    // are allowed.
    this.handler = new Handler(Looper.getMainLooper());

    // StarAnimator is posted once, 400 ms after onCreate, and receives the stars in order from
    // first to fifth.
    this.handler
        .postDelayed(
            new StarAnimator(
                this,
                star1,
                star2,
                star3,
                star4,
                star5),
            400L);

    ok.setOnClickListener(new RateClickListener(this, 0));
    no.setOnClickListener(new RateClickListener(this, 1));

    // CancelListener code 7 runs on a back-key cancel and also after No, which cancels.
    this.setOnCancelListener(new CancelListener(this, 7));
  }

  public RateDialog(Activity activity) {
    super(activity);
    this.animate = true;
    this.activity = activity;
    Objects.requireNonNull(this.tracker);
    // Same private preferences file as the other dialogs; the editor is created once and reused
    // for every write from this dialog.
    this.prefs = activity.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
    this.editor = this.prefs.edit();
  }
}
