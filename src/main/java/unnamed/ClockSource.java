/*
 * Gives the current time.
 */
package unnamed;

public final class ClockSource {
    /**
     * kind is only stored; currentTimeMillis reads the wall clock whatever its value.
     */
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
