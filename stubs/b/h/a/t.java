// Stand-in for Picasso (shortened name b.h.a.t): a() gives the one instance, a(url) a request (u)
// that can load the image into a notification's RemoteViews.
package b.h.a;

public class t {
    public static final t instance = new t();

    public static t a() {
        return instance;
    }

    public u a(String url) {
        return new u(url);
    }
}
