/*
 * Encodes contents as a barcode of the given format.
 */
package unnamed;

import java.util.EnumMap;

public interface CodeEncoder {
    EncodedMatrix encode(String contents, int format, EnumMap hints);
}
