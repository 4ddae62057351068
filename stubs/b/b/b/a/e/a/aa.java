// Stand-in for the ad service's singleton: it shows no ads and holds the request configuration.
package b.b.b.a.e.a;

import android.content.Context;
import android.util.Log;

import b.b.b.a.a.m;
import b.b.b.a.a.s.c_2;

import java.util.ArrayList;

public class aa
{
    private static final aa instance = new aa();

    /** the current configuration: both tags unspecified, no rating, no test devices */
    public m c = new m(-1, -1, null, new ArrayList<String>(), null);
    /** the settings manager, null until the service is initialised */
    public ia a_5;

    public static aa a()
    {
        return instance;
    }

    /** initialises the service */
    public void a(Context context, String appId, c_2 listener)
    {
        // The listener is never called here; the real service calls it once initialisation
        // completes.
        if (this.a_5 == null)
        {
            this.a_5 = new ia();
        }
        Log.d("ads", "Ad service initialised");
    }
}
