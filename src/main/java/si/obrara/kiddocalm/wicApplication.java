/*
 * Keeps the application context in a static field at startup so static code can reach the default
 * shared preferences, including the child's gender flag.
 */
package si.obrara.kiddocalm;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class wicApplication extends Application {
    public static Context context;

    public static int defaultTimeout = 5000;
    public static SharedPreferences getPreferences()
    {
        // Depends on context, which onCreate sets before any activity starts.
        return PreferenceManager.getDefaultSharedPreferences(wicApplication.context);
    }

    public static String childBoyPrefKey = "is_child_boy";

    @Override
    public void onCreate()
    {
        super.onCreate();
        wicApplication.context = getApplicationContext();
    }
}
