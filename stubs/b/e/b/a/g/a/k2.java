// Stand-in for the Google Mobile Ads SDK's wrapper of a native ad loaded listener (shortened name
// b.e.b.a.g.a.k2).
package b.e.b.a.g.a;

import b.e.b.a.a.n.j;

public class k2 {

    public final j.b_2 a;

    public k2(j.b_2 listener) {
        this.a = listener;
    }
}
