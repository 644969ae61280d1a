// Stand-in for the Maps SDK's OnMapReadyCallback (shortened name b.e.b.a.i.d_2): a(map) is called
// once the map fragment's map can be used.
package b.e.b.a.i;

public interface d_2 {
    void a(b_2 map);
}
