/*
 * Immutable value type pairing two non-null strings, with equals, hashCode and toString built from
 * both fields.
 */
package b.e.c.l;

public final class a_2 extends e {
    public final String a;
    public final String b_4;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof e) {
            e other = (e) obj;
            // Equal only when both strings match field by field.
            if (!this.a.equals(((a_2) other).a) || !this.b_4.equals(((a_2) other).b_4)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public a_2(String libraryName, String version) {
        // libraryName is checked first, so passing two nulls reports "Null libraryName".
        if (libraryName != null) {
            this.a = libraryName;
            if (version != null) {
                this.b_4 = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public int hashCode() {
        // Mixes the fields with the constant 1000003: (a.hashCode() ^ 1000003) * 1000003, then XOR
        // with b_4's hash. Int overflow simply wraps.
        return ((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b_4.hashCode();
    }

    @Override
    public String toString() {
        // Produces, for example, LibraryVersion{libraryName=x, version=1.0}.
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.a);
        sb.append(", version=");
        sb.append(this.b_4);
        sb.append("}");
        return sb.toString();
    }
}
