/*
 * A cache entry's pending work, run by an EntryScheduler when its delay has passed.
 */
package unnamed;

public final class CacheEntry implements Runnable {
    private final Runnable work;

    public CacheEntry(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
