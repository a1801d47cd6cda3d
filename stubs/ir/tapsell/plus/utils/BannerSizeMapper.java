// Stand-in for the Tapsell Plus SDK (not served by any registry), the host that loads the Unity Ads
// adapter: only the members the adapter calls, plus what a host uses to drive it.
package ir.tapsell.plus.utils;

import com.unity3d.services.banners.UnityBannerSize;

import ir.tapsell.plus.model.TapsellPlusBannerType;

public class BannerSizeMapper {
    /**
     * The Unity size of a banner type, or null where Unity has none.
     */
    public static UnityBannerSize toUnityBannerSize(TapsellPlusBannerType type) {
        switch (type) {
            case BANNER_320x50:
                return new UnityBannerSize(320, 50);
            case BANNER_468x60:
                return new UnityBannerSize(468, 60);
            case BANNER_728x90:
                return new UnityBannerSize(728, 90);
            default:
                return null;
        }
    }
}
