// Stand-in for an obfuscated AppLovin SDK type that the code only passes on.
package com.applovin.impl.sdk;

public class k {
}
