// Stand-in for Firebase's component factory (shortened name b.e.c.f.h): builds a component from a
// container.
package b.e.c.f;

public interface h {
    Object a(a_2 container);
}
