// Stand-in for the ORM's table annotation (shortened name b.g.e.e): marks a record class as a table;
// a() names the table, empty meaning the class's simple name.
package b.g.e;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {
    String a() default "";
}
