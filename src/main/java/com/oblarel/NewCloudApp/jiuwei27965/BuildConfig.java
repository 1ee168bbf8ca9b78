package com.oblarel.NewCloudApp.jiuwei27965;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
