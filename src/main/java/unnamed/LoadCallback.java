/*
 * Told how a LoadTask ended: cancelled, failed or completed.
 */
package unnamed;

import java.io.IOException;

public interface LoadCallback {
    void onLoadCanceled(LoadTask loadable, long positionMs, long elapsedRealtimeMs, boolean released);

    LoadRetryAction onLoadError(LoadTask loadable, IOException loadError, int errorCount);

    void onLoadCompleted(LoadTask loadable, long positionMs, long elapsedRealtimeMs);
}
