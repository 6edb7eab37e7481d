package com.lanlevan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanlevan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 170;
  public static final String VERSION_NAME = "4.3.4";
  public static final String DEFAULT_FETCH_URL = "https://v2.api.sample-service.example";
  public static final String SHOPPING_LIST_NAME = "fetch";
  public static final boolean screenshots = false;
}
