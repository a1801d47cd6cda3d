// Stand-in for the Unity Ads SDK (not served by any registry): no ads are fetched; an initialized
// SDK loads any placement, and a loaded placement shows to completion at once.
package com.unity3d.services.banners;

public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
