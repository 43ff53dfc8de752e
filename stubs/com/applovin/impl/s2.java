// Stand-in for an obfuscated AppLovin SDK type holding a listener.
package com.applovin.impl;

public class s2 {
    public interface a {
        void a(j2 j2, r2 r2);
    }
}
