/*
 * A loaded ad with the request it answers and the cache it goes to.
 */
package unnamed;

public final class AdLoadState {
    public final LoadedAd ad;
    public final AdRequestKey request;
    public final AdCache cache;

    public AdLoadState(LoadedAd ad, AdRequestKey request, AdCache cache) {
        this.ad = ad;
        this.request = request;
        this.cache = cache;
    }
}
