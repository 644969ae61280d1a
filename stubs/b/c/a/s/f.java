// Stand-in for Glide's RequestOptions (shortened name b.c.a.s.f): a(boolean) skips the memory
// cache, a(k) sets the disk cache strategy. Kept only; loading a resource does not use them.
package b.c.a.s;

import b.c.a.o.m.k;

public class f {
    public boolean skipMemoryCache;
    public k diskCacheStrategy;

    public f a(boolean skip) {
        this.skipMemoryCache = skip;
        return this;
    }

    public f a(k strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }
}
