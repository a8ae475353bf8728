package com.video;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ipdong.dsy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "selfOperated";
  public static final int VERSION_CODE = 10000;
  public static final String VERSION_NAME = "10.0.0";
  // Fields from the variant
  public static final String EXTERNAL_APP_DATA_DIR_NAME = "No33Video";
  public static final boolean ENABLE_SECURITY_CHECK = true;
  public static final boolean ENABLE_ADS = true;
  public static final boolean ENABLE_CUSTOM_APP_ICON = true;
  public static final String EXTERNAL_VIDEO_DOWNLOAD_DIR_NAME = "No33VideoDownload";
  public static final boolean ENABLE_FFMPEG_AUDIO = false;
  public static final boolean ENABLE_SPLASH_COVER = true;
}
