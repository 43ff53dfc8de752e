/*
 * The bars of an encoded code.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;

public final class EncodedMatrix {
    public final BitMatrix bits;

    public EncodedMatrix(BitMatrix bits) {
        this.bits = bits;
    }
}
