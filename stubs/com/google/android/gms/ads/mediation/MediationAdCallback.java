// Stand-in for the Google Mobile Ads mediation callback; keeps the events it is told in events.
package com.google.android.gms.ads.mediation;

import java.util.ArrayList;
import java.util.List;

public class MediationAdCallback {
    public final List<String> events = new ArrayList<>();

    public void onAdOpened() {
        events.add("opened");
    }

    public void onAdClosed() {
        events.add("closed");
    }

    public void reportAdImpression() {
        events.add("impression");
    }

    public void reportAdClicked() {
        events.add("click");
    }
}
