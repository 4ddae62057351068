// Stand-in for the ad service's settings manager: it keeps the last configuration handed on.
package b.b.b.a.e.a;

import android.os.RemoteException;
import android.util.Log;

public class ia
{
    public ua configuration;

    public void a(ua configuration) throws RemoteException
    {
        this.configuration = configuration;
        Log.d("ads", "Request configuration: child-directed " + configuration.childDirectedTag
                + ", under age " + configuration.underAgeTag);
    }
}
