/*
 * Gathers int flags.
 */
package unnamed;

import java.util.BitSet;

public final class IntFlagsBuilder {
    public final int kind;
    public final BitSet flags = new BitSet();

    public IntFlagsBuilder(int kind) {
        this.kind = kind;
    }

    public IntFlagsBuilder add(int flag) {
        // Setting a flag twice is harmless; a negative flag makes BitSet throw
        // IndexOutOfBoundsException.
        flags.set(flag);
        return this;
    }
}
