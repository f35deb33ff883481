/*
 * Integer ids for the module's bindable variables, matched by setVariable and passed to
 * notifyPropertyChanged. _all (0) stands for every property.
 */
package com.we.weather;

public class BR {
  public static final int _all = 0;

  public static final int addEventHandler = 1;

  public static final int handler = 2;

  public static final int eventDetailHandler = 3;

  public static final int listener = 4;

  public static final int presenter = 7;
}
