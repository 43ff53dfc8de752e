/*
 * How a multimap keeps its keys: kind 0 hashed, any other kind sorted.
 */
package unnamed;

public final class KeyMapSpec {
    public final int kind;

    public KeyMapSpec(int kind) {
        this.kind = kind;
    }
}
