/*
 * Holds a single permission name as a string constant, grouped under a nested permission class.
 */
package com.oblarel.NewCloudApp.jiuwei27965;

public final class Manifest { 
  public static final class permission { 
    public static final String jiuwei27965 = "getui.permission.GetuiService.com.wta.NewCloudApp.jiuwei27965"; 
  }
}
