// Stand-in for the ad service's ad listener: both events do nothing unless overridden.
package b.b.b.a.a;

public class b_2
{
    /** the ad was closed */
    public void a()
    {
    }

    /** loading failed with the given error code */
    public void a(int errorCode)
    {
    }
}
