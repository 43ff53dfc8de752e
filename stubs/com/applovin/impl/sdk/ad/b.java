// Stand-in for an obfuscated AppLovin SDK type, an ad's touch handler; x keeps what it is handed in seen and gives back h5.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;

import com.applovin.impl.h5;

public class b {
    public Object[] seen;

    public static Object x(b b, MotionEvent event, h5 h5) {
        b.seen = new Object[] {event, h5};
        return h5;
    }
}
