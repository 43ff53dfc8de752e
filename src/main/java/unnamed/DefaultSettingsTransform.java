/*
 * Gives settings with default values whatever the JSON holds; they expire after the default cache
 * duration.
 */
package unnamed;

import org.json.JSONObject;

public final class DefaultSettingsTransform implements SettingsTransform {
    public static final int DEFAULT_CACHE_DURATION_SECONDS = 3600;
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData buildFromJson(ClockSource clock, JSONObject json) {
        return new SettingsData(DEFAULT_CACHE_DURATION_SECONDS,
            clock.currentTimeMillis() + DEFAULT_CACHE_DURATION_SECONDS * 1000L);
    }
}
