// Stand-in for AppLovin's Unity Ads adapter; a keeps what it is handed in seen.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

public class UnityAdsMediationAdapter {
    public Object[] seen;

    public static void a(UnityAdsMediationAdapter adapter, MaxSignalCollectionListener listener, String token) {
        adapter.seen = new Object[] {listener, token};
    }
}
