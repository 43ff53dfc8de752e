// Stand-in for the Pangle adapter's native ad, with its callback e.
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class PangleNativeAd {
    public MediationAdCallback e;
}
