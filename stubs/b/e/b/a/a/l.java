// Stand-in for the Google Mobile Ads SDK's VideoOptions (shortened name b.e.b.a.a.l) and its
// Builder (l.a_2, field a = start muted).
package b.e.b.a.a;

public class l {

    public final boolean a;

    public l(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public boolean a;

        /** Builds the options. */
        public l a() {
            return new l(this);
        }
    }
}
