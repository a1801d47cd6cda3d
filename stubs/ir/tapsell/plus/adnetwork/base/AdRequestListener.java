// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.adnetwork.base;

/**
 * Hears how an ad request ends.
 */
public interface AdRequestListener {
    void onResponse(AdNetworkResponse response);

    void onError(AdNetworkError error);

    void onExpired(AdNetworkEvent event);
}
