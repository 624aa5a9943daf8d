package com.cyronex.dangyue.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyronex.dangyue.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "2.8.2";
  // Fields from build type: release
  public static final String BASE_URL = "http://api.example:3000/";
  public static final String APPID = "YOUR_APP_ID";
  public static final String ENV = "production";
  public static final String CHANNEL = "default";
  public static final String IS_HW = "1";
}
