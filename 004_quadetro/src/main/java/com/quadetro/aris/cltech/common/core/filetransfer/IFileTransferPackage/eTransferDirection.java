/*
 * Emulates a two-value enum with shared instances PULL (0) and PUSH (1); each constructor
 * registers its instance in values_ by index, so from_int maps an integer back to that same
 * instance.
 */
package com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class eTransferDirection implements java.io.Serializable, ICLObject
{

  static final long serialVersionUID = -1397283058208124039L;

  protected eTransferDirection(int value)
  {
    values_[value] = this;
    value_ = value;
  }

  public int value()
  {
    return value_;
  }

  public static eTransferDirection from_int(int value)
  {
    // Only the upper bound is checked: from_int(1) returns PUSH, while from_int(2) throws because
    // 2 is not below the table length of 2.
    if(value < values_.length)
      return values_[value];
    else
      throw new IllegalArgumentException("Value (" + value + ") out of range");

  }

  /**
   * Must stay above PULL and PUSH, since static initializers run in textual order and their
   * constructors write into this array.
   */
  private static eTransferDirection[] values_ = new eTransferDirection[2];
  private int value_;
  public static final int _PULL = 0;
  public static final eTransferDirection PULL = new eTransferDirection(0);
  public static final int _PUSH = 1;
  public static final eTransferDirection PUSH = new eTransferDirection(1);
}
