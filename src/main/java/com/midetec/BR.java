/*
 * Integer constants keyed by property name: _all 0, listener 1, viewModel 2.
 */
package com.midetec;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;

  public static final int viewModel = 2;
}
