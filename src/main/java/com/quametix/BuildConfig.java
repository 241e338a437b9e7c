package com.quametix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "th.in.robinhood.merchant";
  public static final String BUILD_TYPE = "releasePROD";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 300224;
  public static final String VERSION_NAME = "1.7.0";
  public static final String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY";
}
