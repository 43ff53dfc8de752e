/*
 * Builds SettingsData from a settings JSON, taking the time for the expiry from a ClockSource.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    SettingsData buildFromJson(ClockSource clock, JSONObject json) throws JSONException;
}
