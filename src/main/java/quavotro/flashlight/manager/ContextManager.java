package quavotro.flashlight.manager;

import android.app.Application;
import android.content.Context;

import app.context.ContextHelper;
import app.tasks.TaskInitializer;

/**
 * Manager for context
 */
public class ContextManager extends Application {
    /**
     * Set only in onCreate, so getAppContext throws NullPointerException if it is called before
     * the application object is created.
     */
    public static ContextManager instance;//Instance of this class

    //Get app context from anywhere
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public final void initBaseContext(Context base) {
        super.attachBaseContext(base);//Attach base context
        ContextHelper.attach(this);
    }

    @Override
    public final void attachBaseContext(Context base) {
        initBaseContext(base);//Start initBaseContext
        ContextHelper.attach(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;//Initialize instance

        TaskInitializer.initialize();
    }
}
