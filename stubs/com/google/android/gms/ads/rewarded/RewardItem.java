// Ads stand-in: a reward earned.
package com.google.android.gms.ads.rewarded;

/**
 * A class with fields here; the SDK's RewardItem is an interface.
 */
public class RewardItem {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
