/*
 * Decodes bytes through decodeInto. The default decode gathers what decodeInto emits into a
 * builder through a BuilderSink and wraps the built list as a ListDecodedTrack.
 */
package unnamed;

public interface ByteDecoder {
    default DecodedTrack decode(int offset,int dataLength, byte[] data) {
        FrozenListBuilder builder = FrozenList.builder();
        BuilderSink sink = new BuilderSink(builder, 1);
        decodeInto(data, offset, dataLength, DecodeOptions.DEFAULT, sink);
        return new ListDecodedTrack(builder.build());
    }

    void decodeInto(byte[] data, int offset, int dataLength, DecodeOptions params, DecodeSink sink);

    default void reset() {}

    int getSampleCount();
}
