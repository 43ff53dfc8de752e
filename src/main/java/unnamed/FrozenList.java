/*
 * An immutable list; FrozenListBuilder gathers its items.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Only get and size are overridden, so AbstractList makes add, set and remove throw
 * UnsupportedOperationException.
 */
public final class FrozenList<E> extends AbstractList<E> {
    private final List<E> items;

    FrozenList(List<E> items) {
        // Copied, so adds made on the builder after build do not reach this list.
        this.items = new ArrayList<>(items);
    }

    public static <E> FrozenListBuilder<E> builder() {
        return new FrozenListBuilder<>();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
