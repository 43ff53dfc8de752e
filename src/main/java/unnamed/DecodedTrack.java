/*
 * The result of ByteDecoder.decode.
 */
package unnamed;

public interface DecodedTrack {
}
