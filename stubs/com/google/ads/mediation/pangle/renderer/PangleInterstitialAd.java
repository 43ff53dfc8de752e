// Stand-in for the Pangle adapter's interstitial, with its callback f.
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class PangleInterstitialAd {
    public MediationAdCallback f;
}
