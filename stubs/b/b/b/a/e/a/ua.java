// Stand-in for the ad service's configuration parcel: the two tags of a request configuration.
package b.b.b.a.e.a;

import b.b.b.a.a.m;

public class ua
{
    public int childDirectedTag;
    public int underAgeTag;

    public ua(m configuration)
    {
        this.childDirectedTag = configuration.a_5;
        this.underAgeTag = configuration.b;
    }
}
