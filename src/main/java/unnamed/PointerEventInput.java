/*
 * One input event: the PointerSample of each pointer.
 */
package unnamed;

import java.util.List;

public final class PointerEventInput {
    public final List<PointerSample> pointers;

    public PointerEventInput(List<PointerSample> pointers) {
        this.pointers = pointers;
    }
}
