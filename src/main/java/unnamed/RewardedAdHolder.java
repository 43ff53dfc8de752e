/*
 * A rewarded ad and the callback told of its rewards.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public final class RewardedAdHolder {
    public final MediationRewardedAdCallback callback;

    public RewardedAdHolder(MediationRewardedAdCallback callback) {
        this.callback = callback;
    }
}
