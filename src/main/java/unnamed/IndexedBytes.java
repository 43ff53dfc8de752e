/*
 * Bytes read by index.
 */
package unnamed;

public interface IndexedBytes {
    byte byteAt(int index);

    int size();
}
