// Stand-in for Firebase's component container (shortened name b.e.c.f.a_2): c(type) gives every
// registered component of that type.
package b.e.c.f;

import java.util.Set;

public interface a_2 {
    <T> Set<T> c(Class<T> type);
}
