// Stand-in for the ad library's error log.
package a.a.k;

import android.util.Log;

public class g
{
    public static void a(String message, Throwable error)
    {
        Log.e("ads", message, error);
    }
}
