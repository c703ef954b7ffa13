/*
 * Holds one custom permission name string for JPush message broadcasts.
 */
package com.ixtazo.mashangfu;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.ixtazo.mashangfu.permission.JPUSH_MESSAGE";
  }
}
