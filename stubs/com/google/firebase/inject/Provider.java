// Stand-in for Firebase's injected provider, an AAR.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
