// Stand-in for the ad service's ad request: it carries nothing.
package b.b.b.a.a;

public class d
{
    /** the request's builder */
    public static class a_2
    {
        public d a()
        {
            return new d();
        }
    }
}
