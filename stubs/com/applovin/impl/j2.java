// Stand-in for an obfuscated AppLovin SDK type that the code only passes on.
package com.applovin.impl;

public class j2 {
}
