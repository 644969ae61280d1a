// Stand-in for the Google Mobile Ads SDK's wrapper of native ad options (shortened name
// b.e.b.a.g.a.s).
package b.e.b.a.g.a;

import b.e.b.a.a.n.c_2;

public class s {

    public final c_2 a;

    public s(c_2 options) {
        this.a = options;
    }
}
