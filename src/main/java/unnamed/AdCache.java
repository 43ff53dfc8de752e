/*
 * Loaded ads by request key.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class AdCache {
    public final ConcurrentHashMap<String, LoadedAd> entries = new ConcurrentHashMap<>();
}
