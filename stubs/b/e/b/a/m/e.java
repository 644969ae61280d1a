// Stand-in for OnSuccessListener (shortened name b.e.b.a.m.e): a(result) gets a task's result.
package b.e.b.a.m;

public interface e {
    void a(Object result);
}
