/*
 * Supplies a value on request.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
