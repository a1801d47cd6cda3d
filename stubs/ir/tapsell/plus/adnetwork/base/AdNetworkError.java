// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.adnetwork.base;

import ir.tapsell.plus.model.AdNetworkEnum;

public class AdNetworkError extends AdNetworkEvent {
    private final String message;

    public AdNetworkError(String zoneId, AdNetworkEnum adNetwork, String message) {
        super(zoneId);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
