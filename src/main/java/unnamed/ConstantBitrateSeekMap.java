/*
 * Maps times to byte positions for a stream of equally sized frames. The constructor derives the
 * frame count and duration from the input length. getSeekPoints turns a time into a clamped frame
 * index and returns one or two bracketing seek points. getTimeUsForFrame converts a frame index
 * back to microseconds.
 */
package unnamed;

import java.math.RoundingMode;

public final class ConstantBitrateSeekMap implements SeekMapping {
  public final FrameFormat format;
  public final int samplesPerFrame;
  public final long firstFramePosition;
  public final long frameCount;
  public final long durationUs;

  /**
   * @param format The format.
   * @param samplesPerFrame The total number of audio samples folded into each frame.
   * @param firstFramePosition The position (byte offset) of the start of the first frame.
   * @param inputLength The input length.
   */
  public ConstantBitrateSeekMap(
      FrameFormat format, int samplesPerFrame, long firstFramePosition, long inputLength) {
    this.format = format;
    this.samplesPerFrame = samplesPerFrame;
    this.firstFramePosition = firstFramePosition;
    // Counts whole frames after the first frame's start and drops a trailing partial frame; input
    // 4270, first frame at 100 and frame size 417 give 4170 / 417 = 10 frames.
    frameCount = (inputLength - firstFramePosition) / format.frameSize;
    durationUs = getTimeUsForFrame(frameCount);
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    // Estimate the first frame we'd need to read in order to have the requested sample.
    long targetSampleIndex = (format.sampleRate * timeUs) / (samplesPerFrame * 1000000L);
    // The index is clamped into 0 to frameCount - 1. Example: 44100 Hz, 1152 samples per frame and
    // 100000 us give 4.41e9 / 1.152e9 = 3, so position 100 + 3 * 417 = 1351 and time 78367 us.
    long closestFrameIndex =
        MathUtil.constrainValue(targetSampleIndex, 0, frameCount - 1);
    long position =
        firstFramePosition + closestFrameIndex * format.frameSize;
    long seekTimeUs = getTimeUsForFrame(closestFrameIndex);
    SeekPosition firstSeekPoint = new SeekPosition(seekTimeUs, position);
    // An exact hit or the last frame yields one point; otherwise the next frame is added, which in
    // the example is frame 4 at 1768 bytes and 104489 us.
    if (seekTimeUs >= timeUs || closestFrameIndex == frameCount - 1) {
      return new SeekPointPair(firstSeekPoint, firstSeekPoint);
    } else {
      long secondFrameIndex = closestFrameIndex + 1;
      long secondSeekPosition =
          firstFramePosition + secondFrameIndex * format.frameSize;
      long secondSeekTimeUs = getTimeUsForFrame(secondFrameIndex);
      SeekPosition secondSeekPoint = new SeekPosition(secondSeekTimeUs, secondSeekPosition);
      return new SeekPointPair(firstSeekPoint, secondSeekPoint);
    }
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  /**
   * Rounds down: frame 3 at 44100 Hz with 1152 samples per frame is 3456 * 1000000 / 44100 = 78367
   * us.
   */
  public final long getTimeUsForFrame(long frameIndex) {
    return MathUtil.scaleLargeValue(
        frameIndex * samplesPerFrame, /* multiplier= */ 1000000L, /* divisor= */ format.sampleRate, RoundingMode.FLOOR);
  }
}
