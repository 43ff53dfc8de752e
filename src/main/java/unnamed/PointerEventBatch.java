/*
 * The PointerChange of each pointer by PointerKey, with the input they came from.
 */
package unnamed;

import java.util.Map;

public final class PointerEventBatch {
    public final Map<PointerKey, PointerChange> changes;
    public final PointerEventInput input;

    public PointerEventBatch(Map<PointerKey, PointerChange> changes, PointerEventInput input) {
        this.changes = changes;
        this.input = input;
    }
}
