/*
 * Told when an ad is ready.
 */
package unnamed;

public interface AdReadyListener {
    void onAdLoaded();
}
