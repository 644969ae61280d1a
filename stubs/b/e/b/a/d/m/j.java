// Stand-in for a PendingResult (shortened name chosen here: b.e.b.a.d.m.j): the outcome of an API
// call; a is its failure, or null when the call succeeded.
package b.e.b.a.d.m;

public class j {
    public final Exception a;

    public j(Exception failure) {
        this.a = failure;
    }
}
