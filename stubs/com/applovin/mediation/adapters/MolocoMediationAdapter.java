// Stand-in for AppLovin's Moloco adapter; h keeps what it is handed in seen.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.moloco.sdk.publisher.MolocoAdError;

public class MolocoMediationAdapter {
    public Object[] seen;

    public static void h(MolocoMediationAdapter adapter, MaxSignalCollectionListener listener, String token,
        MolocoAdError.ErrorType errorType) {
        adapter.seen = new Object[] {listener, token, errorType};
    }
}
