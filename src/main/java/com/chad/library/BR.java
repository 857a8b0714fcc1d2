/*
 * Binding-variable ids used by setVariable: _all is 0, data 1, model 2.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int model = 2;
}
