/*
 * Supplies a new list for each key of a multimap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class ListSupplier implements Supplier<List> {
    @Override
    public List get() {
        return new ArrayList();
    }
}
