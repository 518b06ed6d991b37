/*
 * Drives the language picker. Most action codes mark one language as chosen by clearing all
 * choices through clearSelection, setting that language's flag and showing a check icon; action 9
 * applies and saves the choice and action 10 just dismisses. The dialog keeps one boolean per
 * language, and each select branch calls clearSelection first so that one flag at most stays true.
 * Applying updates the locale of the dialog context's resources, stores the language code through
 * the dialog's editor and sets the static MainActivity.needsRecreate flag.
 */
package dialog;

import android.content.res.Configuration;
import android.view.View;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.MainActivity;

import app.ads.AdDeletionConfig;

import java.util.Locale;
import java.util.Objects;

public final class LanguageClickListener implements View.OnClickListener {
  public final int action;
  public final LanguageDialog dialog;

  @Override
  @SuppressWarnings("ConstantConditions")
  public final void onClick(View v) {
    // Codes map as 0 default, 1 Russian, 2 Arabic, 3 Persian, 4 Hindi, 5 traditional Chinese, 6
    // Japanese, 7 Chinese, 8 Korean, 11 Indonesian, 12 German, 13 English, 14 Spanish, 15 Italian,
    // 16 Portuguese, 17 Swedish, 18 Turkish; the default branch takes every other code, negatives
    // included, as French.
    switch (action) {
      case 0:
        // Clearing before setting keeps a single flag true; if two were true, action 9 would apply
        // whichever comes first in its if-chain.
        this.dialog.clearSelection();
        this.dialog.defaultSelected = true;
        this.dialog.defaultCheck.setImageResource(R.drawable.check);
        break;
      case 1:
        this.dialog.clearSelection();
        this.dialog.russianSelected = true;
        this.dialog.russianCheck.setImageResource(R.drawable.check);
        break;
      case 2:
        this.dialog.clearSelection();
        this.dialog.arabicSelected = true;
        this.dialog.arabicCheck.setImageResource(R.drawable.check);
        break;
      case 3:
        this.dialog.clearSelection();
        this.dialog.persianSelected = true;
        this.dialog.persianCheck.setImageResource(R.drawable.check);
        break;
      case 4:
        this.dialog.clearSelection();
        this.dialog.hindiSelected = true;
        this.dialog.hindiCheck.setImageResource(R.drawable.check);
        break;
      case 5:
        this.dialog.clearSelection();
        this.dialog.traditionalChineseSelected = true;
        this.dialog.traditionalChineseCheck.setImageResource(R.drawable.check);
        break;
      case 6:
        this.dialog.clearSelection();
        this.dialog.japaneseSelected = true;
        this.dialog.japaneseCheck.setImageResource(R.drawable.check);
        break;
      case 7:
        this.dialog.clearSelection();
        this.dialog.chineseSelected = true;
        this.dialog.chineseCheck.setImageResource(R.drawable.check);
        break;
      case 8:
        this.dialog.clearSelection();
        this.dialog.koreanSelected = true;
        this.dialog.koreanCheck.setImageResource(R.drawable.check);
        break;
      case 9:
        // The chain is checked in a fixed order, default first and Italian last, and the first
        // true flag wins; with no flag true the dialog is cancelled and nothing is applied or
        // saved.
        AdDeletionConfig config = this.dialog.config;
        String language = null;
        if (this.dialog.defaultSelected) {
          Objects.requireNonNull(config);
          // language_default is a marker rather than a locale code; it is turned into the device
          // language further down.
          language = "language_default";
        } else if (this.dialog.englishSelected) {
          Objects.requireNonNull(config);
          language = "en";
        } else if (this.dialog.spanishSelected) {
          Objects.requireNonNull(config);
          language = "es";
        } else if (this.dialog.portugueseSelected) {
          Objects.requireNonNull(config);
          language = "pt";
        } else if (this.dialog.hindiSelected) {
          Objects.requireNonNull(config);
          language = "hi";
        } else if (this.dialog.germanSelected) {
          Objects.requireNonNull(config);
          language = "de";
        } else if (this.dialog.arabicSelected) {
          Objects.requireNonNull(config);
          language = "ar";
        } else if (this.dialog.russianSelected) {
          Objects.requireNonNull(config);
          language = "ru";
        } else if (this.dialog.indonesianSelected) {
          Objects.requireNonNull(config);
          language = "in";
        } else if (this.dialog.japaneseSelected) {
          Objects.requireNonNull(config);
          language = "ja";
        } else if (this.dialog.traditionalChineseSelected) {
          Objects.requireNonNull(config);
          language = "zh-TW";
        } else if (this.dialog.chineseSelected) {
          Objects.requireNonNull(config);
          language = "zh";
        } else if (this.dialog.koreanSelected) {
          Objects.requireNonNull(config);
          language = "ko";
        } else if (this.dialog.frenchSelected) {
          Objects.requireNonNull(config);
          language = "fr";
        } else if (this.dialog.persianSelected) {
          Objects.requireNonNull(config);
          language = "fa";
        } else if (this.dialog.swedishSelected) {
          Objects.requireNonNull(config);
          language = "sv";
        } else if (this.dialog.turkishSelected) {
          Objects.requireNonNull(config);
          language = "tr";
        } else if (this.dialog.italianSelected) {
          Objects.requireNonNull(config);
          language = "it";
        } else {
          // This break leaves the switch, skipping the locale update, the save and the recreate
          // flag.
          this.dialog.cancel();
          break;
        }

        Objects.requireNonNull(config);
        Locale locale = null;
        // new Locale treats its argument as a bare language, so English becomes new Locale("en"),
        // while "zh-TW" is mapped to the Locale.TRADITIONAL_CHINESE constant instead of being
        // passed through.
        if (language.equals("language_default")) {
          // Only the language part of the device default is kept; its country and variant are
          // dropped.
          locale = new Locale(Locale.getDefault().getLanguage());
        } else if (language.equals("zh-TW")) {
          locale = Locale.TRADITIONAL_CHINESE;
        } else {
          locale = new Locale(language);
        }

        // A fresh Configuration carries just the new locale, and updateConfiguration applies it to
        // the resources of the dialog's context so later lookups through them use it.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        this.dialog
            .context
            .getResources()
            .updateConfiguration(
                configuration, this.dialog.context.getResources().getDisplayMetrics());
        Objects.requireNonNull(this.dialog.tracker);
        // The saved value is the code from the chain, so the marker language_default is stored as
        // it is rather than the resolved device language.
        this.dialog.editor.putString("dol5f89Ynm", language).apply();
        // The flag is only raised on this path, after the locale change and the save; the dismiss,
        // cancel and empty-selection paths leave it alone.
        MainActivity.needsRecreate = true;
        this.dialog.cancel();
        break;
      case 10:
        // Action 10 closes through dismiss, so the cancel listener does not run, unlike the apply
        // and empty-selection paths, which cancel.
        this.dialog.dismiss();
        break;
      case 11:
        this.dialog.clearSelection();
        this.dialog.indonesianSelected = true;
        this.dialog.indonesianCheck.setImageResource(R.drawable.check);
        break;
      case 12:
        this.dialog.clearSelection();
        this.dialog.germanSelected = true;
        this.dialog.germanCheck.setImageResource(R.drawable.check);
        break;
      case 13:
        this.dialog.clearSelection();
        this.dialog.englishSelected = true;
        this.dialog.englishCheck.setImageResource(R.drawable.check);
        break;
      case 14:
        this.dialog.clearSelection();
        this.dialog.spanishSelected = true;
        this.dialog.spanishCheck.setImageResource(R.drawable.check);
        break;
      case 15:
        this.dialog.clearSelection();
        this.dialog.italianSelected = true;
        this.dialog.italianCheck.setImageResource(R.drawable.check);
        break;
      case 16:
        this.dialog.clearSelection();
        this.dialog.portugueseSelected = true;
        this.dialog.portugueseCheck.setImageResource(R.drawable.check);
        break;
      case 17:
        this.dialog.clearSelection();
        this.dialog.swedishSelected = true;
        this.dialog.swedishCheck.setImageResource(R.drawable.check);
        break;
      case 18:
        this.dialog.clearSelection();
        this.dialog.turkishSelected = true;
        this.dialog.turkishCheck.setImageResource(R.drawable.check);
        break;
      default:
        this.dialog.clearSelection();
        this.dialog.frenchSelected = true;
        this.dialog.frenchCheck.setImageResource(R.drawable.check);
        break;
    }
  }

  public LanguageClickListener(LanguageDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }
}
