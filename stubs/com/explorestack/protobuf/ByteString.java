// Stand-in for the repackaged protobuf's ByteString: here a flat run of bytes, a tree of depth 0.
package com.explorestack.protobuf;

public class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public boolean isBalanced() {
        return true;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    protected int getTreeDepth() {
        return 0;
    }
}
