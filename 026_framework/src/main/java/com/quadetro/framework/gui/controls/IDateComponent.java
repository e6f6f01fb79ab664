/*
 * Holds constants shared by date components: a date style and a time style, both 2, and a time
 * zone with zero offset from GMT.
 */
package com.quadetro.framework.gui.controls;

import java.util.TimeZone;

public interface IDateComponent {
  /** DateStyle. */
  public static final int DATE_STYLE = 2;
  /** TimeStyle. */
  public static final int TIME_STYLE = 2;
  /** TimeZone. */
  public static final TimeZone STD_TIME_ZONE = TimeZone.getTimeZone("GMT+0");
}
