/*
 * An ad request; its key files the loaded ad in the AdCache.
 */
package unnamed;

public final class AdRequestKey {
    public final String key;

    public AdRequestKey(String key) {
        this.key = key;
    }
}
