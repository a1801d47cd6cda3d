package com.obritec.beshkan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obritec.beshkan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pure";
  public static final int VERSION_CODE = 53;
  public static final String VERSION_NAME = "FreeNetRelease-2.8.706213\ud83d\udd11\ud83d\udd10\ud83d\ude80";
  public static final String ADIVERY_GAMEWEB_NATIVE_BANNER = "ADIVERY_GAMEWEB_NATIVE_BANNER_PLACEHOLDER";
  public static final String ADIVERY_KEY = "ADIVERY_KEY_PLACEHOLDER";
  public static final String ADIVERY_NATIVE_BANNER = "ADIVERY_NATIVE_BANNER_PLACEHOLDER";
  public static final String ADIVERY_VID_REW = "ADIVERY_VID_REW_PLACEHOLDER";
  public static final String TAPSELL_GAMEWEB_NATIVE_BANNER = "TAPSELL_GAMEWEB_NATIVE_BANNER_PLACEHOLDER";
  public static final String TAPSELL_KEY = "TAPSELL_KEY_PLACEHOLDER";
  public static final String TAPSELL_NATIVE_BANNER = "TAPSELL_NATIVE_BANNER_PLACEHOLDER";
  public static final String TAPSELL_VID_REW = "TAPSELL_VID_REW_PLACEHOLDER";
  public static final String PLT = "myket";
}
