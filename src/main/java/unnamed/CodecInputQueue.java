/*
 * Queues input buffers to a MediaCodec.
 */
package unnamed;

import android.os.Bundle;

public interface CodecInputQueue {
    void start();

    void flush();

    void shutdown();

    void setParameters(Bundle bundle);

    void queueInputBuffer(int index, int offset, long presentationTimeUs, int flags);

    /**
     * Like queueInputBuffer but without an offset; encryptionInfo carries the sample's encryption,
     * including a MediaCodec.CryptoInfo in frameworkInfo.
     */
    void queueSecureInputBuffer(int index, SampleCryptoInfo encryptionInfo, long presentationTimeUs, int flags);
}
