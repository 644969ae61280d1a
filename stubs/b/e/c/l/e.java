// Stand-in for Firebase's library-version value type (shortened name b.e.c.l.e); a_2 is its one
// implementation.
package b.e.c.l;

public abstract class e {
}
