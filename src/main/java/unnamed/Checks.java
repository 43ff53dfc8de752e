/*
 * Argument checks.
 */
package unnamed;

public final class Checks {
    public static void checkArgument(boolean expression) {
        // A false expression throws IllegalArgumentException with no message; true returns
        // quietly.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
