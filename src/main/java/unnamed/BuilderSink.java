/*
 * A DecodeSink that adds every emitted item to a FrozenListBuilder.
 */
package unnamed;

public final class BuilderSink implements DecodeSink {
    public final FrozenListBuilder builder;
    public final int kind;

    public BuilderSink(FrozenListBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void emit(Object item) {
        builder.add(item);
    }
}
