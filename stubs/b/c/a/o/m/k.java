// Stand-in for Glide's disk cache strategy (shortened name b.c.a.o.m.k): c is the one strategy the
// app passes to its request options; it is only kept there.
package b.c.a.o.m;

public class k {
    public static final k c = new k();
}
