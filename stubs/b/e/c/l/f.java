// Stand-in for Firebase's user-agent publisher interface (shortened name b.e.c.l.f), implemented by
// c_2, which exposes the user agent in its field a.
package b.e.c.l;

public interface f {
}
