/*
 * A multimap: each key of backingMap holds a list made by factory, its values in the order put.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ListMultimapImpl {
    public Map backingMap;
    public ListSupplier factory;

    public void put(Object key, Object value) {
        List values = (List) backingMap.get(key);
        if (values == null) {
            values = factory.get();
            backingMap.put(key, values);
        }
        values.add(value);
    }

    public List get(Object key) {
        List values = (List) backingMap.get(key);
        return values == null ? Collections.emptyList() : values;
    }
}
