// Stand-in for the repackaged protobuf's RopeByteString: a tree of two halves, c then d, of b bytes in all.
// It is balanced when it holds at least g[depth] bytes, g being the Fibonacci numbers.
package com.explorestack.protobuf;

public final class RopeByteString extends ByteString {
    public static final int[] g;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        for (long a = 1, next = 1; a <= Integer.MAX_VALUE; next += a, a = next - a) {
            lengths.add((int) a);
        }
        g = new int[lengths.size()];
        for (int i = 0; i < g.length; i++) {
            g[i] = lengths.get(i);
        }
    }

    public final ByteString c;
    public final ByteString d;
    public final int b;
    private final int treeDepth;

    public RopeByteString(ByteString left, ByteString right) {
        super(new byte[0]);
        c = left;
        d = right;
        b = left.size() + right.size();
        treeDepth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    public static int minLength(int depth) {
        return depth >= g.length ? Integer.MAX_VALUE : g[depth];
    }

    @Override
    public int size() {
        return b;
    }

    @Override
    public boolean isBalanced() {
        return b >= minLength(treeDepth);
    }

    @Override
    public byte[] toByteArray() {
        byte[] bytes = new byte[b];
        System.arraycopy(c.toByteArray(), 0, bytes, 0, c.size());
        System.arraycopy(d.toByteArray(), 0, bytes, c.size(), d.size());
        return bytes;
    }

    @Override
    protected int getTreeDepth() {
        return treeDepth;
    }
}
