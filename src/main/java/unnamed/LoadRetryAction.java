/*
 * What to do after a failed load.
 */
package unnamed;

public final class LoadRetryAction {
}
