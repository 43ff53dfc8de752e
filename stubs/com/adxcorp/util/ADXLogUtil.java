// Stand-in for ADX's log util; logs each event under the tag ADXLogUtil.
package com.adxcorp.util;

import android.util.Log;

public class ADXLogUtil {
    public static void logAdMobEvent(String network, String format, String event) {
        Log.d("ADXLogUtil", network + " " + format + " " + event);
    }
}
