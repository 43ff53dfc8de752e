/*
 * The frame size in bytes and the sample rate of a constant-bitrate stream.
 */
package unnamed;

public final class FrameFormat {
    public final int frameSize;
    public final int sampleRate;

    public FrameFormat(int frameSize, int sampleRate) {
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
    }
}
