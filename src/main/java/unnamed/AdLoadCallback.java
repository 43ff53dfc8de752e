/*
 * Told when an ad has loaded.
 */
package unnamed;

public interface AdLoadCallback {
    void onAdLoaded();
}
