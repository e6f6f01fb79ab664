/*
 * A Date that keeps only the time within a day, in whole seconds: 90,061,500 ms becomes 3,661,500,
 * then 3,661,000.
 */
package com.quadetro.aris.common.datatypes;

import java.util.Date;

public class ATime extends Date {
  static final long serialVersionUID = -2895055895460337984L;
  
  private static final int TIME_PART = 24 * 60 * 60 * 1000;
  public ATime(long millis) {
    super(extractTimeValue(millis));
  }
  
  // zeroes date
  private static long extractTimeValue(long millis) {
    return ((millis % TIME_PART) / 1000L) * 1000L;
  }
}
