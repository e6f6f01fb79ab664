package com.quadetro.aris.cscommon.bocube;

import com.quadetro.aris.cltech.common.core.bocube.VRange;

/**
 * A range of row numbers from {@code from} to {@code to}, both included.
 */
public class VRangeImpl extends VRange
{
  public VRangeImpl(int from, int to)
  {
    this.from = from;
    this.to = to;
  }
}
