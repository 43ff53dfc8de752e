/*
 * Settings parsed from JSON: how long they stay valid and the time at which they expire.
 */
package unnamed;

public final class SettingsData {
    public final int cacheDurationSeconds;
    public final long expiresAtMillis;

    public SettingsData(int cacheDurationSeconds, long expiresAtMillis) {
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
    }
}
