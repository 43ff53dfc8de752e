/*
 * Settings of a SessionCache: how long after a flush its entry runs, in milliseconds.
 */
package unnamed;

public final class CacheConfig {
    public final long delay;

    public CacheConfig(long delay) {
        this.delay = delay;
    }
}
