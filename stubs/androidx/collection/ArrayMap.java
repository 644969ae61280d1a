// Stand-in for the support library's ArrayMap: a plain java.util map.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
