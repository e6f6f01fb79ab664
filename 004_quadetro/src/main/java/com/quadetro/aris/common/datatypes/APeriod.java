/*
 * A Date that keeps the given milliseconds unchanged, with no rounding applied.
 */
package com.quadetro.aris.common.datatypes;

import java.util.Date;

public class APeriod extends Date {
  static final long serialVersionUID = 3254515270460059920L;
  
  public APeriod(long millis) {
    super(millis);
  }
}
