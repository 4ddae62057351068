// Stand-in for the ad service's initialisation listener.
package b.b.b.a.a.s;

public interface c_2
{
}
