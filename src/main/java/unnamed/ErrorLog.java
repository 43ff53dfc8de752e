/*
 * Logs errors that the code recovers from.
 */
package unnamed;

import android.util.Log;

public final class ErrorLog {
    public static void log(Throwable error) {
        Log.e("ErrorLog", String.valueOf(error), error);
    }
}
