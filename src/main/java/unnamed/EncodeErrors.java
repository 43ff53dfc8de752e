/*
 * Throws for contents or a format that cannot be encoded.
 */
package unnamed;

public final class EncodeErrors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
