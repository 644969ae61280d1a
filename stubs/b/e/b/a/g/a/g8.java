// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (shortened name
// b.e.b.a.g.a.g8); no mediation adapters exist here, so it carries nothing.
package b.e.b.a.g.a;

public class g8 {
}
