/*
 * Tests LEDAppWidget and its link to FlashService through Robolectric's AppWidgetManager shadow. A
 * click on the widget button starts the service, which run() brings up. A second click delivers
 * another start command to the same service, which then stops itself. image() inflates the
 * service's widgetViews to read which drawable the button shows. With method 3 the click opens
 * FlashActivity instead.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavotro.flashlight.MainScreenRig.*;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.ads.AdDeletionConfig;
import quavotro.flashlight.appwidgwts.LEDAppWidget;
import quavotro.flashlight.services.FlashService;
import quavotro.flashlight.ui.activities.FlashActivity;

/** The home-screen widget toggles the torch; the service sets the widget's image. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenWidgetTest {

    @Before
    public void setUp() {
        reset();
    }

    ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(app()));
    }

    int image(FlashService service) {
        // widgetViews is applied to a throwaway FrameLayout so its button can be inspected without
        // a home screen.
        ImageView button = service.widgetViews.apply(app(), new FrameLayout(app())).findViewById(R.id.btn_widget);
        // getCreatedFromResId gives the resource the drawable was loaded from, which can be
        // compared with R.drawable ids.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tapTogglesTheTorch() {
        device(1, true);
        int id = widgets().createWidget(LEDAppWidget.class, R.layout.new_app_widget);
        widgets().getViewFor(id).findViewById(R.id.btn_widget).performClick();
        Intent started = shadowOf(app()).getNextStartedService();
        ServiceController<FlashService> service = run(started);
        assertTrue(AdDeletionConfig.torchOn);
        assertEquals(R.drawable.shape_btn_widget_on, image(service.get()));

        widgets().getViewFor(id).findViewById(R.id.btn_widget).performClick();
        // Reuses the same service instance with start id 2, as a running service receives a later
        // start.
        service.withIntent(shadowOf(app()).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // Read after destroy(), once the service has finished tearing down.
        assertEquals(R.drawable.shape_btn_widget_off, image(service.get()));
    }

    @Test
    public void previewMethodOpensFlashActivity() {
        // Only the method pref is written, with no camera registered and no permission set, so
        // this path reaches FlashActivity without either.
        app().getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit().putInt("5I69UsLBnp", 3).commit();
        int id = widgets().createWidget(LEDAppWidget.class, R.layout.new_app_widget);
        widgets().getViewFor(id).findViewById(R.id.btn_widget).performClick();
        assertEquals(FlashActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
