/*
 * Holds integer ids for data-binding variables, with 0 standing for all of them;
 * DataBinderMapperImpl maps the same ids back to names.
 */
package com.welrarex.cloud;

public class BR {
  public static final int _all = 0;
  public static final int data = 1;
  public static final int model = 2;
}
