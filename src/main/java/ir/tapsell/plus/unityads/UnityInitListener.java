/*
 * Receives the Unity Ads initialization result and only logs it: completion as a non-error log,
 * and failure as an error with the SDK message appended. Neither callback reads the stored network
 * reference.
 */
package ir.tapsell.plus.unityads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.Logger;

class UnityInitListener implements IUnityAdsInitializationListener {
    final UnityAdNetwork network;

    UnityInitListener(UnityAdNetwork network) {
        this.network = network;
    }


    @Override
    public void onInitializationComplete() {
        Logger.log(false, "UnityAdImp", "onInitializationComplete");
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Logger.error("UnityAdImp", "onUnityServicesError" + message);
    }
}
