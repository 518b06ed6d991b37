/*
 * Each constructor sets the same four fields for a different, unrelated use. The Context
 * constructor builds a centered, padded vertical LinearLayout in container, holding a white-tinted
 * indeterminate spinner above a message. The MeasurementPrefs constructor sets up one string
 * preference: getCachedValue loads it lazily and setCachedValue writes it and updates the cache.
 * The ReportSource constructor keeps the source, an AtomicReference, a flag, and a BoundedKeyMap
 * sized by that flag. getCachedValue and setCachedValue cast container to MeasurementPrefs and
 * prefKey to String, so they need an object built by the preference constructor.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import quavotro.flashlight.R;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import blend.BlendFilterFactory;
import blend.BlendModeMapper;
import blend.BlendModeOption;
import common.Checks;
import keys.BoundedKeyMap;
import reports.ReportSource;

public final class LoadingDialogBuilder {
  public final Object container;
  public boolean loaded;
  public Object cachedValue;
  public final Object prefKey;

  public LoadingDialogBuilder(Context context, FrameLayout parent,String message) {
    // In this constructor cachedValue holds the Context and prefKey holds the parent. The parent
    // is only stored; container is not added to it here.
    this.cachedValue = context;
    this.prefKey = parent;
    FrameLayout.LayoutParams parentLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    parentLayoutParams.gravity = Gravity.CENTER;

    LinearLayout.LayoutParams childLayoutParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    childLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

//parentLayout
    container = new LinearLayout(context);
    ((LinearLayout) container).setOrientation(LinearLayout.VERTICAL);
    ((LinearLayout) container).setBackground(context.getDrawable(R.drawable.shape_dialog_wait_bk));
    // Converts 20dp to pixels for the display's density. For example, at density 2.0 this gives
    // 40px, which is then used as the padding on all four sides.
    int convertDpHorizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, ((Context) cachedValue).getResources().getDisplayMetrics());
    ((LinearLayout) container).setPadding(convertDpHorizontal, convertDpHorizontal, convertDpHorizontal, convertDpHorizontal);
    ((LinearLayout) container).setLayoutParams(parentLayoutParams);

//progress spinner
    CircularProgressIndicator circularProgressIndicator = new CircularProgressIndicator(context, null);
    // Indeterminate mode lets the spinner animate without any progress value.
    circularProgressIndicator.setIndeterminate(true);
    circularProgressIndicator.setLayoutParams(childLayoutParams);
    // white SRC_ATOP tint, through the blend mode API from Android 10 on
    ColorFilter colorFilter = null;
    int white = Color.parseColor("#FFFFFF");
    BlendModeOption blendMode = BlendModeOption.SRC_ATOP;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Object platformBlendMode = BlendModeMapper.toBlendMode(blendMode);
      // If BlendModeMapper returns no platform blend mode, colorFilter stays null. setColorFilter
      // then receives null, which leaves the drawable untinted.
      if (platformBlendMode != null) {
        colorFilter = BlendFilterFactory.create(white, platformBlendMode);
      }
    } else {
      PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
      if (mode != null) {
        colorFilter = new PorterDuffColorFilter(white, mode);
      }
    }
   // requireNonNull throws a NullPointerException if the indicator has no indeterminate drawable.
   Objects.requireNonNull(circularProgressIndicator.getIndeterminateDrawable()).setColorFilter(colorFilter);


    //TextView
    TextView textView = new TextView(context);
    textView.setTextColor(context.getResources().getColor(R.color.colorWhite));
    textView.setText(message);
    // The size is given in dp rather than sp, so the text ignores the user's font-scale setting.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    textView.setLayoutParams(childLayoutParams);

//add Views to parents

    ((LinearLayout) container).addView(circularProgressIndicator);
    ((LinearLayout) container).addView(textView);
  }

  /**
   * cachedValue starts out null and loaded starts out false, so the first getCachedValue call
   * reads the stored preference.
   */
  public LoadingDialogBuilder(MeasurementPrefs rootView, String preferenceKey) {
    this.container = rootView;
    Checks.checkNotEmpty(preferenceKey);
    this.prefKey = preferenceKey;


  }

  public LoadingDialogBuilder(ReportSource source, boolean siteSubdirectory) {
    this.container = source;
    this.cachedValue = new AtomicReference();
    this.loaded = siteSubdirectory;
    // siteSubdirectory is also kept in loaded, and it picks the map bound: 8192 when true, 1024
    // when false. The map is wrapped in an AtomicMarkableReference whose mark starts false.
    this.prefKey = new AtomicMarkableReference(new BoundedKeyMap(siteSubdirectory ? 8192 : 1024), false);
  }

  public final String getCachedValue() {
    // SharedPreferences is read only on the first call, and a missing key caches null. loaded is
    // set before the read, so if getString throws, later calls return cachedValue without trying
    // again.
    if (!this.loaded) {
      this.loaded = true;
      MeasurementPrefs prefs = (MeasurementPrefs) this.container;
      this.cachedValue = prefs.getPreferences().getString((String) this.prefKey, null);
    }
    return (String) this.cachedValue;
  }

  /**
   * loaded is not set here, so a later first getCachedValue call still reads the preference. apply
   * updates the in-memory preferences at once and writes to disk in the background, so that read
   * returns str.
   */
  public final void setCachedValue(String str) {
    MeasurementPrefs prefs = (MeasurementPrefs) this.container;
    SharedPreferences.Editor edit = prefs.getPreferences().edit();
    edit.putString((String) this.prefKey, str);
    edit.apply();
    this.cachedValue = str;
  }


}
