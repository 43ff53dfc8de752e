/*
 * An ad that has loaded, as the AdCache holds it.
 */
package unnamed;

public final class LoadedAd {
}
