// Stand-in for AppLovin MAX's signal collection listener.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
}
