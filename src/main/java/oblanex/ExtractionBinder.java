package oblanex;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

/**
 * A binder holding the {@link ExtractionForegroundService} it was created for.
 */
public final class ExtractionBinder extends Binder {
  /**
   * Final, so this binder always refers to the same service instance.
   */
  public final ExtractionForegroundService service;

  public ExtractionBinder(ExtractionForegroundService service) {
    this.service = service;
  }
}
