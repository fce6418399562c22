package com.seldeno.phone;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.seldeno.phone";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_DCLOUD_APP_KEY";
  public static final String UTSVersion = "42393145333738";
  public static final int VERSION_CODE = 110;
  public static final String VERSION_NAME = "1.1.0";
}
