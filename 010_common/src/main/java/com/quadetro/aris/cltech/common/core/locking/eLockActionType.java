/*
 * Enumeration-style class with three fixed instances, each keyed by an int code from 0 to 2. The
 * constructor registers each instance in a static table at its code, and from_int reads that table
 * back.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eLockActionType implements Serializable, ICLObject
{
  static final long serialVersionUID = -524730825866375562L;
  /**
   * Must be declared before the constants: static initializers run in textual order, and each
   * constructor call writes into this array.
   */
  private static eLockActionType[] values_ = new eLockActionType[3];

  public static final int _MODELS = 0;
  public static final eLockActionType MODELS = new eLockActionType(_MODELS);

  public static final int _OBJDEFS = 1;
  public static final eLockActionType OBJDEFS = new eLockActionType(_OBJDEFS);

  public static final int _MODELS_AND_OBJDEFS = 2;
  public static final eLockActionType MODELS_AND_OBJDEFS = new eLockActionType(_MODELS_AND_OBJDEFS);

  public int value()
  {
    return value_;
  }

  /**
   * Looks up the instance registered at the code, e.g. 1 gives OBJDEFS; 3 or more throws
   * IllegalArgumentException.
   */
  public static eLockActionType from_int(int value)
  {
    if(value < values_.length)
      return values_[value];
    else
      throw new IllegalArgumentException("Value (" + value + ") out of range");
  }

  protected eLockActionType(int value)
  {
    values_[value] = this;
    this.value_ = value;
  }

  private int value_;
}
