package com.lanbenex.HelloKittyNailSalon;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanbenex.HelloKittyNailSalon";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2025.1.0";
  public static final int VERSION_CODE = 2858;
}
