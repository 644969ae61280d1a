// Stand-in for the Google Mobile Ads SDK's wrapper of an ad listener (shortened name
// b.e.b.a.g.a.av1).
package b.e.b.a.g.a;

import b.e.b.a.a.b_2;

public class av1 {

    public final b_2 a;

    public av1(b_2 listener) {
        this.a = listener;
    }
}
