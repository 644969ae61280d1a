/*
 * Lazily created shared instance holding a set, which callers read through a view that cannot be
 * modified.
 */
package b.e.c.l;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class d_2 {
    public static volatile d_2 b;
    public final Set<e> a = new HashSet();

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock ensures only one instance is created.
     */
    public static d_2 b() {
        if (b == null) {
            synchronized (d_2.class) {
                if (b == null) {
                    b = new d_2();
                }
            }
        }
        return b;
    }

    public Set<e> a() {
        Set<e> unmodifiableSet;
        synchronized (this.a) {
            unmodifiableSet = Collections.unmodifiableSet(this.a);
        }
        return unmodifiableSet;
    }
}
