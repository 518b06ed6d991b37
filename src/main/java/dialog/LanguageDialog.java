/*
 * Language picker that keeps one selected flag and one tick image per language. Each row and both
 * buttons are bound to a LanguageClickListener that carries an int code. codeOf maps a stored tag
 * back to its row code, and applyStoredLanguage turns the stored tag into a Locale on a context's
 * resources.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.ads.AdDeletionConfig;
import app.flashlight.listeners.CancelListener;
import settings.Flag;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.SettingActivity;

import java.util.Locale;

/**
 * Language picker: one row per language with a tick, plus apply and close. LanguageClickListener
 * does the ticking and applying; cancelling recreates the settings screen.
 */
public final class LanguageDialog extends Dialog {

  /**
   * Flags for the eighteen language rows, all false until a row is ticked; clearSelection sets
   * every one back to false.
   */
  public boolean defaultSelected, russianSelected, arabicSelected, persianSelected, hindiSelected,
      traditionalChineseSelected, japaneseSelected, chineseSelected, koreanSelected,
      indonesianSelected, germanSelected, englishSelected, spanishSelected, italianSelected,
      portugueseSelected, swedishSelected, turkishSelected, frenchSelected;
  public ImageView defaultCheck, russianCheck, arabicCheck, persianCheck, hindiCheck,
      traditionalChineseCheck, japaneseCheck, chineseCheck, koreanCheck, indonesianCheck,
      germanCheck, englishCheck, spanishCheck, italianCheck, portugueseCheck, swedishCheck,
      turkishCheck, frenchCheck;
  public final AdDeletionConfig config = new AdDeletionConfig();
  public final Flag tracker = new Flag();
  public final Context context;
  public final SharedPreferences prefs;
  public final SharedPreferences.Editor editor;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, because requesting a window feature after the content is
    // set throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_language);

    // Row codes as LanguageClickListener reads them.
    bindRow(R.id.ly_language_default, 0);
    bindRow(R.id.ly_language_russian, 1);
    bindRow(R.id.ly_language_arabic, 2);
    bindRow(R.id.ly_language_persian, 3);
    bindRow(R.id.ly_language_hindi, 4);
    bindRow(R.id.ly_language_traditional_chinese, 5);
    bindRow(R.id.ly_language_japanese, 6);
    bindRow(R.id.ly_language_chinese, 7);
    bindRow(R.id.ly_language_korean, 8);
    // Codes 9 and 10 belong to the apply and close buttons, so the language codes jump from 8 to
    // 11.
    bindRow(R.id.ly_language_indonesian, 11);
    bindRow(R.id.ly_language_german, 12);
    bindRow(R.id.ly_language_english, 13);
    bindRow(R.id.ly_language_spanish, 14);
    bindRow(R.id.ly_language_italian, 15);
    bindRow(R.id.ly_language_portuguese, 16);
    bindRow(R.id.ly_language_swedish, 17);
    bindRow(R.id.ly_language_turkish, 18);
    bindRow(R.id.ly_language_french, 19);
    bindRow(R.id.btn_language_apply, 9);
    bindRow(R.id.btn_language_close, 10);

    // clearSelection throws on any image still null, so all eighteen are looked up before the
    // dialog acts on a selection.
    defaultCheck = findViewById(R.id.img_language_default);
    russianCheck = findViewById(R.id.img_language_russian);
    arabicCheck = findViewById(R.id.img_language_arabic);
    persianCheck = findViewById(R.id.img_language_persian);
    hindiCheck = findViewById(R.id.img_language_hindi);
    traditionalChineseCheck = findViewById(R.id.img_language_traditional_chinese);
    japaneseCheck = findViewById(R.id.img_language_japanese);
    chineseCheck = findViewById(R.id.img_language_chinese);
    koreanCheck = findViewById(R.id.img_language_korean);
    indonesianCheck = findViewById(R.id.img_language_indonesian);
    germanCheck = findViewById(R.id.img_language_german);
    englishCheck = findViewById(R.id.img_language_english);
    spanishCheck = findViewById(R.id.img_language_spanish);
    italianCheck = findViewById(R.id.img_language_italian);
    portugueseCheck = findViewById(R.id.img_language_portuguese);
    swedishCheck = findViewById(R.id.img_language_swedish);
    turkishCheck = findViewById(R.id.img_language_turkish);
    frenchCheck = findViewById(R.id.img_language_french);

    // The stored language starts ticked; with nothing stored it is the device default.
    new LanguageClickListener(this, codeOf(prefs.getString("dol5f89Ynm", "language_default")))
        .onClick(null);

    setOnCancelListener(new CancelListener(context, 1));
  }

  /**
   * Wires one clickable view to a listener that carries its code. An id missing from
   * dialog_language gives null here, and the setOnClickListener call then throws.
   */
  public final void bindRow(int id, int code) {
    View row = findViewById(id);
    row.setOnClickListener(new LanguageClickListener(this, code));
  }

  /**
   * The row code for a stored language, the inverse of LanguageClickListener's apply step.
   */
  public static int codeOf(String language) {
    // A String switch compares with equals, so a null language throws; onCreate passes a non-null
    // default. Any unknown tag, including language_default, falls to 0, the default row. For
    // example, "zh-TW" gives 5 while "zh" gives 7.
    switch (language) {
      case "ru": return 1;
      case "ar": return 2;
      case "fa": return 3;
      case "hi": return 4;
      case "zh-TW": return 5;
      case "ja": return 6;
      case "zh": return 7;
      case "ko": return 8;
      // Java's Locale reports Indonesian with the legacy code "in", which is the tag matched here.
      case "in": return 11;
      case "de": return 12;
      case "en": return 13;
      case "es": return 14;
      case "it": return 15;
      case "pt": return 16;
      case "sv": return 17;
      case "tr": return 18;
      case "fr": return 19;
      default: return 0;
    }
  }

  /**
   * Applies the language the dialog stored to context's resources, with the locale rules of its
   * apply step. With nothing stored the device language stays. Meant for where the app's
   * context and activities are attached, so the choice survives a restart.
   */
  public static void applyStoredLanguage(Context context) {
    String language = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).getString("dol5f89Ynm", null);
    if (language == null) {
      return;
    }
    Locale locale;
    if (language.equals("language_default")) {
      // Rebuilds a language-only locale from the device default, dropping the country, so en_US
      // becomes en.
      locale = new Locale(Locale.getDefault().getLanguage());
    } else if (language.equals("zh-TW")) {
      // new Locale("zh-TW") would take the whole string as a language code, so the zh_TW constant
      // is used instead.
      locale = Locale.TRADITIONAL_CHINESE;
    } else {
      locale = new Locale(language);
    }
    // A copy of the current configuration, so only the locale changes and every other setting
    // carries over.
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.locale = locale;
    // updateConfiguration changes the context's resources in place; views already inflated keep
    // their old text until they are recreated.
    context.getResources().updateConfiguration(configuration,
        context.getResources().getDisplayMetrics());
  }

  /**
   * Unticks every language.
   */
  public final void clearSelection() {
    defaultSelected = russianSelected = arabicSelected = persianSelected = hindiSelected =
        traditionalChineseSelected = japaneseSelected = chineseSelected = koreanSelected =
            indonesianSelected = germanSelected = englishSelected = spanishSelected =
                italianSelected = portugueseSelected = swedishSelected =
                    turkishSelected = frenchSelected = false;
    ImageView[] checks = {defaultCheck, russianCheck, arabicCheck, persianCheck, hindiCheck,
        traditionalChineseCheck, japaneseCheck, chineseCheck, koreanCheck, indonesianCheck,
        germanCheck, englishCheck, spanishCheck, italianCheck, portugueseCheck,
        swedishCheck, turkishCheck, frenchCheck};
    for (ImageView check : checks) {
      // A null drawable hides the tick; if onCreate has not run, the image itself is null and this
      // throws.
      check.setImageDrawable(null);
    }
  }

  public LanguageDialog(SettingActivity activity) {
    super(activity);
    this.context = activity;
    // The same private file that applyStoredLanguage reads the language from.
    this.prefs = activity.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
    this.editor = prefs.edit();
  }
}
