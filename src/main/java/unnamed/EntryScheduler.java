/*
 * Runs cache entries on the main looper after a delay, and cancels them before they run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class EntryScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(CacheEntry entry, long delayMs) {
        handler.postDelayed(entry, delayMs);
    }

    /** Drops the entry's pending runs; a run already under way on the looper ends by itself. */
    public void cancel(CacheEntry entry, boolean mayInterruptIfRunning) {
        handler.removeCallbacks(entry);
    }
}
