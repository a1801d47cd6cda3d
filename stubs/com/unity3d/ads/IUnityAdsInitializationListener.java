// Stand-in for the Unity Ads SDK (not served by any registry): no ads are fetched; an initialized
// SDK loads any placement, and a loaded placement shows to completion at once.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
