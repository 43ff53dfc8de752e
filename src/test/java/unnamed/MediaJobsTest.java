/*
 * Checks media helpers under Robolectric: seek points of a constant-bitrate stream, a decoder's
 * offset handling, how load callbacks settle a PendingLoad, buffers queued into a shadowed
 * MediaCodec, a single-segment lookup and indexed bytes. Most cases build a VariantHolder around a
 * target, call the method of its role and read the effect from the target or the returned value.
 * The load test flips the static LoadGate.allowed flag and resets it in a finally block so later
 * tests see it set again.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    @Test
    public void seekMapBracketsTimeAndClampsPastTheEnd() {
        // 417-byte frames of 1152 samples at 44100 Hz, data from byte 100 of 4270: (4270 - 100) /
        // 417 = 10 frames, each about 26122 us long.
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(new FrameFormat(417, 44100), 1152, 100, 4270);
        assertEquals(10, map.frameCount);
        // 100000 us falls in frame 3, so the pair brackets it with frame 3 at 78367 us, byte 100 +
        // 3 * 417 = 1351, and frame 4 at 104489 us, byte 1768.
        SeekPointPair points = map.getSeekPoints(100000);
        assertEquals(Arrays.asList(78367L, 1351L, 104489L, 1768L),
            Arrays.asList(points.first.timeUs, points.first.position, points.second.timeUs, points.second.position));
        // A time past the end clamps to the last frame, 9, and returns the same point twice.
        SeekPointPair last = map.getSeekPoints(10_000_000);
        assertSame(last.first, last.second);
        assertEquals(100 + 9 * 417, last.first.position);
        // Long.MAX_VALUE / 6 times 1,000,000 would overflow a long, yet the scaled result comes
        // out exactly twice the value, Long.MAX_VALUE / 3.
        assertEquals(Long.MAX_VALUE / 3,
            MathUtil.scaleLargeValue(Long.MAX_VALUE / 6, 1_000_000L, 500_000L, RoundingMode.FLOOR));
    }

    @Test
    public void decodeStartsAtTheOffset() {
        // This decoder emits every byte in the window it is given, so the result shows exactly
        // which range decode passed on.
        ByteDecoder decoder = new ByteDecoder() {
            @Override
            public void decodeInto(byte[] data, int offset, int dataLength, DecodeOptions params, DecodeSink sink) {
                for (int i = offset; i < offset + dataLength; i++) {
                    sink.emit(data[i]);
                }
            }

            @Override
            public int getSampleCount() {
                return 0;
            }
        };
        // Offset 2 and length 3 over the bytes 1 to 6 select indices 2 to 4, the bytes 3, 4 and 5.
        ListDecodedTrack track = (ListDecodedTrack) decoder.decode(2, 3, new byte[] {1, 2, 3, 4, 5, 6});
        assertEquals(Arrays.asList((byte) 3, (byte) 4, (byte) 5), track.items);
    }

    @Test
    public void loadCallbackSettlesThePendingLoad() throws Exception {
        PendingLoad failed = new PendingLoad();
        IOException error = new IOException("x");
        // A load error settles the pending load with that same exception and asks for no retry.
        assertSame(LoadScheduler.NO_RETRY, new VariantHolder(failed, 0).onLoadError(new LoadTask(), error, 1));
        assertSame(error, causeOf(failed));
        PendingLoad done = new PendingLoad();
        new VariantHolder(done, 0).onLoadCompleted(new LoadTask(), 0, 0);
        // Completion settles the future with null.
        assertNull(done.future.get());
        PendingLoad refused = new PendingLoad();
        // The flag is set under its lock, and the finally block restores it so other tests are not
        // left with loads refused.
        synchronized (LoadGate.lock) {
            LoadGate.allowed = false;
        }
        try {
            new VariantHolder(refused, 0).onLoadCompleted(new LoadTask(), 0, 0);
        } finally {
            LoadGate.allowed = true;
        }
        Throwable cause = causeOf(refused);
        // With the gate closed, completion fails the load with an IOException wrapping a
        // ConcurrentModificationException.
        assertTrue(cause instanceof IOException && cause.getCause() instanceof ConcurrentModificationException);
    }

    /**
     * Returns the cause the future failed with; a normally completed future fails the test, and
     * that AssertionError escapes because only ExecutionException is caught.
     */
    private static Throwable causeOf(PendingLoad load) throws InterruptedException {
        try {
            load.future.get();
            throw new AssertionError("completed");
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void codecQueueReachesTheCodec() throws Exception {
        int[] processed = new int[1];
        // The shadow encoder uses 64-byte buffers and records how many input bytes each processing
        // step sees.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
            new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> processed[0] = in.remaining()));
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        codec.configure(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), null, null,
            MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        VariantHolder queue = new VariantHolder(codec, 0);
        int index = codec.dequeueInputBuffer(0);
        // Six bytes are written, so a processed count of 4 shows that the size passed to the
        // codec, not the buffer's contents, decides what is read.
        codec.getInputBuffer(index).put(new byte[] {1, 2, 3, 4, 5, 6});
        // The parameter named offset goes to the codec as the size, read from 0.
        queue.queueInputBuffer(index, 4, 1000, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Spins until the shadow codec yields output, by which point the processing callback has
        // run.
        while (codec.dequeueOutputBuffer(info, 0) < 0) {
        }
        assertEquals(4, processed[0]);
        assertEquals(1000, info.presentationTimeUs);
        // Only checks that a secure queue call on a fresh input buffer is accepted before release.
        queue.queueSecureInputBuffer(codec.dequeueInputBuffer(0), new SampleCryptoInfo(), 2000, 0);
        codec.release();
    }

    @Test
    public void segmentLookupHasOneSegment() {
        SegmentUri uri = new SegmentUri();
        VariantHolder lookup = new VariantHolder(uri, 0);
        // Whatever duration or time is asked, there is one segment, numbered 0 and starting at
        // time 0.
        assertEquals(Arrays.asList(0L, 1L, 0L, 0L),
            Arrays.asList(lookup.getFirstSegmentNum(), lookup.getSegmentCount(5), lookup.getSegmentNum(99, 5),
                lookup.getTimeUs(3)));
        // Any segment number returns the one uri the lookup was built with.
        assertSame(uri, lookup.getSegmentUri(7));
    }

    @Test
    public void indexedBytesReadTheArray() {
        VariantHolder bytes = new VariantHolder(new byte[] {7, 8, 9}, 0);
        // size is the array length and byteAt returns the element at the index, 8 at index 1.
        assertArrayEquals(new int[] {3, 8}, new int[] {bytes.size(), bytes.byteAt(1)});
    }
}
