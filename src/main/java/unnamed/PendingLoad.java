/*
 * A load that is waited on: its future completes or fails when the load ends.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class PendingLoad {
    public final SettableFuture<Void> future = SettableFuture.create();

    public void complete() {
        future.set(null);
    }
}
