// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.model.show;

import android.view.ViewGroup;

import ir.tapsell.plus.adnetwork.base.AdNetworkListener;
import ir.tapsell.plus.adnetwork.base.AdNetworkResponse;
import ir.tapsell.plus.model.AdTypeEnum;

public class AdNetworkStandardShowParams extends AdNetworkShowParams {
    private final ViewGroup adContainer;

    public AdNetworkStandardShowParams(String adNetworkZoneId, AdNetworkResponse adResponse, ViewGroup adContainer, AdNetworkListener listener) {
        super(adNetworkZoneId, AdTypeEnum.STANDARD_BANNER, adResponse, listener);
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
