// Stand-in for the ad service's interstitial: it shows no ad. It always has one, so a load
// makes it loaded, and showing it logs it and closes it at once.
package b.b.b.a.a;

import android.content.Context;
import android.util.Log;

public class j
{
    public String adUnitId;
    public b_2 listener;
    public boolean loaded;

    public j(Context context)
    {
    }

    public void a(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener)
    {
        this.listener = listener;
    }

    /** loads an ad */
    public void a(d request)
    {
        // Loads at once and always succeeds here; the real interstitial loads asynchronously and
        // may fail.
        this.loaded = true;
    }

    /** whether an ad is loaded */
    public boolean a()
    {
        return this.loaded;
    }

    /** shows the loaded ad */
    public void b()
    {
        Log.d("ads", "Showing the interstitial " + this.adUnitId);
        this.loaded = false;
        if (this.listener != null)
        {
            this.listener.a();
        }
    }
}
