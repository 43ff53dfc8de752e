/*
 * Compares keys in their natural order.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalComparator {
    public static final Comparator INSTANCE = Comparator.naturalOrder();
}
