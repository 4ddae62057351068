// Stand-in for the ad service's request configuration.
package b.b.b.a.a;

import java.util.ArrayList;
import java.util.List;

public class m
{
    /** child-directed tag, -1 when unspecified */
    public int a_5;
    /** under-age tag, -1 when unspecified */
    public int b;
    /** max content rating */
    public String c;
    /** test device ids */
    public List<String> d;

    public m(int a_5, int b, String c, List<String> d, Object unused)
    {
        this.a_5 = a_5;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** the configuration's builder */
    public static class a_2
    {
        public int a_5 = -1;
        public int b = -1;
        public String c;
        public List<String> d = new ArrayList<String>();

        public void a(int a_5)
        {
            this.a_5 = a_5;
        }

        public void b(int b)
        {
            this.b = b;
        }

        public void a(String c)
        {
            this.c = c;
        }
    }
}
