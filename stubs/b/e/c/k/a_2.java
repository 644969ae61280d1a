// Stand-in for Firebase Messaging's topic client (shortened name b.e.c.k.a_2): a() gives the one
// instance, a(topic) subscribes to a topic. No network: subscribed topics are kept in topics.
package b.e.c.k;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class a_2 {
    public static final a_2 instance = new a_2();
    public static final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static a_2 a() {
        return instance;
    }

    public void a(String topic) {
        topics.add(topic);
    }
}
