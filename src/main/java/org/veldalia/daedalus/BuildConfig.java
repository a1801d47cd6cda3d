package org.veldalia.daedalus;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.obritec.beshkan";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "pure";
    public static final int VERSION_CODE = 49;
    public static final String VERSION_NAME = "2.3.991002.Connect";
    // Fields from build type: release
    public static final String BUILD_TIME = "1704308102137";
    public static final String GIT_COMMIT = "";
}
