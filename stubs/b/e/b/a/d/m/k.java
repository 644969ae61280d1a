// Stand-in for a Response (shortened name chosen here: b.e.b.a.d.m.k): wraps the pending result it
// answers (field a).
package b.e.b.a.d.m;

public class k {
    public j a;
}
