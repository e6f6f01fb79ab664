/*
 * A Date whose milliseconds are cut to whole seconds, so 1,234,567 becomes 1,234,000. Unlike
 * ATime, it keeps the date part.
 */
package com.quadetro.aris.common.datatypes;

import java.util.Date;

public class ATimeStamp extends Date {
  static final long serialVersionUID = 701863977424138945L;

  public ATimeStamp(long millis) {
    super(extractTimeStampValue(millis));
  }
  
  // aligns time stamp to the second
  private static long extractTimeStampValue(long millis) {
    return (millis / 1000L) * 1000L;
  }
}
