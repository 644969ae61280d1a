/*
 * Plain JUnit tests for building the user agent and for the library version value type. A fake
 * container answers component lookups with the given version set when asked for type e, and with
 * an empty set for any other type. This lets the user-agent output be checked without a real
 * component setup.
 */
package b.e.c.l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

/** Plain JUnit: the user-agent classes use no Android API. */
public class LibraryVersionTest {

    /** A component container that holds the given library versions. */
    private static b.e.c.f.a_2 container(final Set<e> versions) {
        // Only c is overridden. The unchecked cast holds because versions is returned only when
        // type is e.class.
        return new b.e.c.f.a_2() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> c(Class<T> type) {
                return type == e.class ? (Set<T>) versions : Collections.<T>emptySet();
            }
        };
    }

    @Test
    public void userAgentJoinsNameSlashVersionWithSpaces() {
        Set<e> versions = new LinkedHashSet<>();
        // A LinkedHashSet keeps insertion order, which fixes the expected output. Entries join as
        // name/version, separated by single spaces.
        versions.add(new a_2("fire-android", "29"));
        versions.add(new a_2("fire-core", "19.3.0"));
        c_2 agent = (c_2) b_2.a.a(container(versions));
        assertEquals("fire-android/29 fire-core/19.3.0", agent.a);
        // assertSame requires the very object returned by d_2.b(), not just an equal one.
        assertSame(d_2.b(), agent.b);

        // An empty version set must give an empty string, not null.
        assertEquals("", ((c_2) b_2.a.a(container(Collections.<e>emptySet()))).a);
    }

    @Test
    public void libraryVersionRejectsNullsAndComparesBothFields() {
        // The null-name message is expected when both values are null, so the name is checked
        // before the version.
        expectNpe(null, "1", "Null libraryName");
        expectNpe("core", null, "Null version");
        expectNpe(null, null, "Null libraryName");

        a_2 core = new a_2("core", "1");
        assertEquals(core, new a_2("core", "1"));
        assertEquals(core.hashCode(), new a_2("core", "1").hashCode());
        assertNotEquals(core, new a_2("core", "2"));
        assertNotEquals(core, new a_2("base", "1"));
        // Swapping the two values must change both equals and hashCode, so the hash has to depend
        // on which field holds which value.
        assertNotEquals(core, new a_2("1", "core"));
        assertNotEquals(core.hashCode(), new a_2("1", "core").hashCode());
        // A plain string that reads like the same pair is still unequal.
        assertNotEquals(core, "core/1");
    }

    private static void expectNpe(String name, String version, String message) {
        try {
            new a_2(name, version);
            fail("accepted " + name + "/" + version);
        } catch (NullPointerException expected) {
            assertEquals(message, expected.getMessage());
        }
    }
}
