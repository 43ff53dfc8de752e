/*
 * Options handed to ByteDecoder.decodeInto; DEFAULT is what decode uses.
 */
package unnamed;

public final class DecodeOptions {
    public static final DecodeOptions DEFAULT = new DecodeOptions();
}
