/*
 * Maps playback times to byte positions in a stream.
 */
package unnamed;

public interface SeekMapping {
    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);

    boolean isSeekable();
}
