/*
 * Gathers items in order and builds a FrozenList of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrozenListBuilder<E> {
    private final List<E> items = new ArrayList<>();

    public FrozenListBuilder<E> add(E item) {
        items.add(item);
        return this;
    }

    public FrozenList<E> build() {
        return new FrozenList<>(items);
    }
}
