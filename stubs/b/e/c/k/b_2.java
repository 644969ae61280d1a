// Stand-in for Firebase's RemoteMessage (shortened name b.e.c.k.b_2): b holds the message's raw
// extras; c is the string data map, left null here and filled in by the receiver.
package b.e.c.k;

import android.os.Bundle;

import java.util.Map;

public class b_2 {
    public Bundle b;
    public Map<String, String> c;

    public b_2(Bundle extras) {
        this.b = extras;
    }
}
