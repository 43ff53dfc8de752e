/*
 * Gives the protobuf text form of a message.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;

public final class ProtoPrinter {
    public static String toText(MessageOrBuilder message) {
        return TextFormat.printer().printToString(message);
    }
}
