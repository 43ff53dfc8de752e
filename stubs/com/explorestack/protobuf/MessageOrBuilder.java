// Stand-in for the repackaged protobuf's MessageOrBuilder: protobuf-java's own.
package com.explorestack.protobuf;

public interface MessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
