// Ads stand-in: hears the reward of a rewarded ad.
package h4;

public interface l_2 {
    void b(r5.j70 rewardItem);
}
