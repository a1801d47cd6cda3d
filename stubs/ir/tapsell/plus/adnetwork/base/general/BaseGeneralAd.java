// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.adnetwork.base.general;

import ir.tapsell.plus.adnetwork.base.AdNetworkEvent;
import ir.tapsell.plus.adnetwork.base.AdRequestListener;
import ir.tapsell.plus.adnetwork.base.BaseAd;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * A full-screen ad: rewarded video or interstitial.
 */
public abstract class BaseGeneralAd extends BaseAd {
    public void requestAd(GeneralAdRequestParams params, AdRequestListener listener) {
        request(params, listener);
    }

    public void showAd(AdNetworkShowParams params) {
        show(params);
    }

    public void onAdOpened(AdNetworkEvent event) {
        showListener().onAdOpened(event);
    }

    public void onRewarded(AdNetworkEvent event) {
        showListener().onRewarded(event);
    }

    public void onAdClosed(AdNetworkEvent event) {
        showListener().onAdClosed(event);
    }
}
