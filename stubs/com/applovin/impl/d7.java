// Stand-in for an obfuscated AppLovin SDK type; a keeps what it is handed in seen.
package com.applovin.impl;

import com.applovin.impl.sdk.k;

public class d7 {
    public Object[] seen;

    public static void a(d7 d7, k k, j2 j2, r2 r2) {
        d7.seen = new Object[] {k, j2, r2};
    }
}
