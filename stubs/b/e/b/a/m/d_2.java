// Stand-in for OnFailureListener (shortened name b.e.b.a.m.d_2): a(exception) gets a task's failure.
package b.e.b.a.m;

public interface d_2 {
    void a(Exception exception);
}
