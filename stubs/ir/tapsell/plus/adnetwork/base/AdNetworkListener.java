// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.adnetwork.base;

/**
 * Hears what happens while an ad is shown.
 */
public interface AdNetworkListener {
    void onAdOpened(AdNetworkEvent event);

    void onAdShown(AdNetworkEvent event);

    void onRewarded(AdNetworkEvent event);

    void onAdClosed(AdNetworkEvent event);

    void onShowError(AdNetworkError error);
}
