// Stand-in for the Unity Ads SDK (not served by any registry): no ads are fetched; an initialized
// SDK loads any placement, and a loaded placement shows to completion at once.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorCode;
    public final String errorMessage;

    public BannerErrorInfo(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
