// Stand-in for the Google Mobile Ads rewarded mediation callback; keeps the events it is told in events.
package com.google.android.gms.ads.mediation;

public class MediationRewardedAdCallback extends MediationAdCallback {
    public void onUserEarnedReward() {
        events.add("reward");
    }
}
