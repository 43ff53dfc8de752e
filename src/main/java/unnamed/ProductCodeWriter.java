/*
 * Encodes a product code through zxing; format numbers are zxing's BarcodeFormat ordinal plus one,
 * so 8 is EAN-13.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.EnumMap;

public final class ProductCodeWriter {
    public final int kind;

    public ProductCodeWriter(int kind) {
        this.kind = kind;
    }

    public EncodedMatrix encode(String contents, int format, EnumMap hints) {
        try {
            return new EncodedMatrix(
                new MultiFormatWriter().encode(contents, BarcodeFormat.values()[format - 1], 0, 0, hints));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
