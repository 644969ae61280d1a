/*
 * Stateless singleton whose a() builds a c_2 from container.c(e.class) and the shared d_2
 * instance.
 */
package b.e.c.l;

import b.e.c.f.h;

public final class b_2 implements h {
    public static final b_2 a = new b_2();

    @Override
    public Object a(b.e.c.f.a_2 container) {
        return new c_2(container.c(e.class), d_2.b());
    }
}
