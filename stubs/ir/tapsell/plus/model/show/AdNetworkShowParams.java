// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.model.show;

import ir.tapsell.plus.adnetwork.base.AdNetworkListener;
import ir.tapsell.plus.adnetwork.base.AdNetworkResponse;
import ir.tapsell.plus.model.AdTypeEnum;

public class AdNetworkShowParams extends ShowParameter {
    private final String adNetworkZoneId;
    private final AdTypeEnum adType;
    private final AdNetworkResponse adResponse;
    private final AdNetworkListener listener;

    /**
     * The listener hears the show's events.
     */
    public AdNetworkShowParams(String adNetworkZoneId, AdTypeEnum adType, AdNetworkResponse adResponse, AdNetworkListener listener) {
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
        this.adResponse = adResponse;
        this.listener = listener;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public AdNetworkResponse getAdResponse() {
        return adResponse;
    }

    public AdNetworkListener getListener() {
        return listener;
    }
}
