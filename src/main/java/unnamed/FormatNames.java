/*
 * Names a format number, zxing's BarcodeFormat ordinal plus one.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

public final class FormatNames {
    public static String describe(int format) {
        return BarcodeFormat.values()[format - 1].name();
    }
}
