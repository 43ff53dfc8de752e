// Stand-in for an obfuscated AppLovin SDK type; e keeps what it is handed in seen.
package com.applovin.impl;

public class u0 {
    public Object[] seen;

    public static void e(u0 u0, c c, b b) {
        u0.seen = new Object[] {c, b};
    }

    public static class b {
    }

    public interface c {
        void a(b b);
    }
}
