/*
 * Holds one process-wide set of advertising settings as plain strings: a global ad type, Adivery
 * app and placement keys, on/off flags for rewarded and native ads, and the text, button label,
 * link and picture of a custom ad. Callers reach the shared object through getInstance, which
 * creates it on first use, and may replace it whole with setInstance. Every getter and setter
 * reads or writes that one object, so a value set in one place is seen by every later reader.
 */
package com.obritec.beshkan;

public class AdConfig {
    /**
     * The shared object that getInstance returns; it is null until the first getInstance or
     * setInstance call.
     */
    private static AdConfig instance = null;

    /**
     * The flags here and in adiveryRewardedOn are kept as strings, not booleans, and start at "1".
     */
    private String globalAdType = "1";
    private String adiveryKey = "YOUR_ADIVERY_APP_KEY";
    private String adiveryNativeKey = "YOUR_ADIVERY_NATIVE_PLACEMENT_ID"; // Native AD Key
    private String adiveryNativeKey2 = "YOUR_ADIVERY_NATIVE_PLACEMENT_ID_2"; // Native AD Key 2
    private String adiveryRewardedKey1 = "YOUR_ADIVERY_REWARDED_PLACEMENT_ID_1";
    private String adiveryRewardedKey2 = "YOUR_ADIVERY_REWARDED_PLACEMENT_ID_2";

    private String adiveryRewardedOn = "1";
    /**
     * Unlike the rewarded flag, this one has no starting value, so getAdiveryNativeOn returns null
     * until setAdiveryNativeOn is called.
     */
    private String adiveryNativeOn;

    public String getAdiveryNativeKey2() {
        return adiveryNativeKey2;
    }

    public void setAdiveryNativeKey2(String adiveryNativeKey2) {
        this.adiveryNativeKey2 = adiveryNativeKey2;
    }

    /**
     * Replaces the shared object for all callers; passing null makes the next getInstance build a
     * fresh object with the field defaults.
     */
    public static void setInstance(AdConfig instance) {
        AdConfig.instance = instance;
    }

    public String getAdiveryNativeOn() {
        return adiveryNativeOn;
    }

    public void setAdiveryNativeOn(String adiveryNativeOn) {
        this.adiveryNativeOn = adiveryNativeOn;
    }

    public String getAdiveryRewardedOn() {
        return adiveryRewardedOn;
    }

    public void setAdiveryRewardedOn(String adiveryRewardedOn) {
        this.adiveryRewardedOn = adiveryRewardedOn;
    }

    /**
     * Custom ad content; all five fields start null and stay null until their setters run.
     */
    private String adCustomText;
    private String adTinyCustomText;
    private String adCustomButtonText;
    private String adCustomLink;
    private String adCustomPic;

    public String getAdCustomText() {
        return adCustomText;
    }

    public void setAdCustomText(String adCustomText) {
        this.adCustomText = adCustomText;
    }

    public String getAdTinyCustomText() {
        return adTinyCustomText;
    }

    public void setAdTinyCustomText(String adTinyCustomText) {
        this.adTinyCustomText = adTinyCustomText;
    }

    public String getAdCustomButtonText() {
        return adCustomButtonText;
    }

    public void setAdCustomButtonText(String adCustomButtonText) {
        this.adCustomButtonText = adCustomButtonText;
    }

    public String getAdCustomLink() {
        return adCustomLink;
    }

    public void setAdCustomLink(String adCustomLink) {
        this.adCustomLink = adCustomLink;
    }

    public String getAdCustomPic() {
        return adCustomPic;
    }

    public void setAdCustomPic(String adCustomPic) {
        this.adCustomPic = adCustomPic;
    }

    /**
     * Private, so new objects can only be built by getInstance.
     */
    private AdConfig() {
    }

    /**
     * Builds the object only when instance is null and returns that same object on each later
     * call, until setInstance changes it.
     */
    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }

        return instance;
    }

    public String getGlobalAdType() {
        return globalAdType;
    }

    public void setGlobalAdType(String globalAdType) {
        this.globalAdType = globalAdType;
    }

    public String getAdiveryKey() {
        return adiveryKey;
    }

    public void setAdiveryKey(String adiveryKey) {
        this.adiveryKey = adiveryKey;
    }

    public String getAdiveryNativeKey() {
        return adiveryNativeKey;
    }

    public void setAdiveryNativeKey(String adiveryNativeKey) {
        this.adiveryNativeKey = adiveryNativeKey;
    }

    public String getAdiveryRewardedKey1() {
        return adiveryRewardedKey1;
    }

    public void setAdiveryRewardedKey1(String adiveryRewardedKey1) {
        this.adiveryRewardedKey1 = adiveryRewardedKey1;
    }

    public String getAdiveryRewardedKey2() {
        return adiveryRewardedKey2;
    }

    public void setAdiveryRewardedKey2(String adiveryRewardedKey2) {
        this.adiveryRewardedKey2 = adiveryRewardedKey2;
    }
}
