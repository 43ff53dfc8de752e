/*
 * Makes hash maps sized for an expected number of entries.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.HashMap;

public final class MapFactory {
    public static HashMap withExpectedSize(int expectedSize) {
        return Maps.newHashMapWithExpectedSize(expectedSize);
    }
}
