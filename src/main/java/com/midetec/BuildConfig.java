package com.midetec;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.midetec.creator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "midetecCreatorLive";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "1.3.6";
  public static final String FLAVOR_api = "live";
  public static final String FLAVOR_version = "midetecCreator";
}
