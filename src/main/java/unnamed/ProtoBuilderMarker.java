/*
 * Declares an empty marker interface that adds nothing beyond protobuf's MessageOrBuilder.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public interface ProtoBuilderMarker extends MessageOrBuilder {
}
