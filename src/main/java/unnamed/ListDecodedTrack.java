/*
 * A DecodedTrack holding the decoded items in order.
 */
package unnamed;

public final class ListDecodedTrack implements DecodedTrack {
    public final FrozenList items;

    public ListDecodedTrack(FrozenList items) {
        this.items = items;
    }
}
