// Stand-in for the support library's ArrayMap (shortened name a.f.a_2): a plain java.util map.
package a.f;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
