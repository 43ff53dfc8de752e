/*
 * Throws for an object of a class that the code does not expect.
 */
package unnamed;

public final class ClassErrors {
    public static void unexpected(Class type, String message) {
        throw new IllegalArgumentException(message + type);
    }
}
