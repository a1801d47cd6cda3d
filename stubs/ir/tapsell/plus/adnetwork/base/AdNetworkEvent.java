// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.adnetwork.base;

public class AdNetworkEvent {
    private final String zoneId;

    public AdNetworkEvent(String zoneId) {
        this.zoneId = zoneId;
    }
}
