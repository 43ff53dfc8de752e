/*
 * Settings of the event store: how many events one page holds.
 */
package unnamed;

public final class StoreSettings {
    public final int batchSize;

    public StoreSettings(int batchSize) {
        this.batchSize = batchSize;
    }
}
