/*
 * Receives a result.
 */
package unnamed;

public interface ResultSupplier {
    void invoke(Object result);
}
