package com.lanlevan.system;

/*
 * this class holds on to constants for determining what permission code gets
 * results from a  `onRequestPermissionResult` call.
 */
public class PermissionConstants {

  /**
   * Each code must differ so a result maps to one request.
   */
  public static final int FETCH_LOCATION_PERMISSION = 0;
  public static final int FETCH_CAMERA_PERMISSION = 1;
}
