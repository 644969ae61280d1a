// Stand-in for LocationSettingsResponse (shortened name b.e.b.a.h.f): the response filled with the
// settings check's result when the check succeeds.
package b.e.b.a.h;

public class f extends b.e.b.a.d.m.k {
}
