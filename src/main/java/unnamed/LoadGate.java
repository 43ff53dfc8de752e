/*
 * Whether loads may still complete; allowed is read and written under lock.
 */
package unnamed;

public final class LoadGate {
    public static final Object lock = new Object();
    public static boolean allowed = true;
}
