/*
 * Holds a string built once from a set of entries, plus the d_2 passed in.
 */
package b.e.c.l;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements f {
    public final String a;
    public final d_2 b;

    /**
     * Joins entries as a/b_4 pairs separated by single spaces, in the set's iteration order. For
     * example, {x,1.0} and {y,2.0} give "x/1.0 y/2.0", and an empty set gives "".
     */
    public static String a(Set<e> set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            e entry = (e) it.next();
            sb.append(((a_2) entry).a);
            sb.append('/');
            sb.append(((a_2) entry).b_4);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public c_2(Set<e> set, d_2 registry) {
        this.a = a(set);
        this.b = registry;
    }
}
