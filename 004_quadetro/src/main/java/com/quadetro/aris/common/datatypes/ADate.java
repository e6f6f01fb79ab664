/*
 * A Date cut down to a whole number of days since the epoch: 90,000,000 ms becomes 86,400,000.
 */
package com.quadetro.aris.common.datatypes;

import java.util.Date;

public class ADate extends Date {
  static final long serialVersionUID = -8746860225617230115L;

  private static final int CUTOFF_FACTOR = 24 * 60 * 60 * 1000;

  public ADate(long millis) {
    super(millis / CUTOFF_FACTOR * CUTOFF_FACTOR);
  }
}
