/*
 * Reads the settings' values from the JSON: cache_duration in seconds, the default where it is
 * absent; they expire that long after the ClockSource's time.
 */
package unnamed;

import org.json.JSONObject;

public final class VersionedSettingsTransform implements SettingsTransform {
    public final int kind;

    public VersionedSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData buildFromJson(ClockSource clock, JSONObject json) {
        int cacheDurationSeconds =
            json.optInt("cache_duration", DefaultSettingsTransform.DEFAULT_CACHE_DURATION_SECONDS);
        return new SettingsData(cacheDurationSeconds, clock.currentTimeMillis() + cacheDurationSeconds * 1000L);
    }
}
