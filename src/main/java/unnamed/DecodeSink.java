/*
 * Receives each item that a ByteDecoder emits.
 */
package unnamed;

public interface DecodeSink {
    void emit(Object item);
}
