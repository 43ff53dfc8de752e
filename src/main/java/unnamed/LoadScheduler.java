/*
 * Runs loads; NO_RETRY tells it not to retry a failed one.
 */
package unnamed;

public final class LoadScheduler {
    public static final LoadRetryAction NO_RETRY = new LoadRetryAction();
}
