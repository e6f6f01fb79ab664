/*
 * Enumeration-style class with three fixed lock states keyed by codes 0 to 2; each constructor
 * call records its instance in a static table that from_int indexes.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eLockState implements Serializable, ICLObject
{
  static final long serialVersionUID = -8149694827506177452L;
  /**
   * Declared ahead of the constants so the array exists when their constructors store themselves
   * into it.
   */
  private static eLockState[] values_ = new eLockState[3];

  public static final int _UNLOCKED = 0;
  public static final eLockState UNLOCKED = new eLockState(_UNLOCKED);

  public static final int _LOCKED = 1;
  public static final eLockState LOCKED = new eLockState(_LOCKED);

  public static final int _MODEL_WITH_OBJECTS_LOCKED = 2;
  public static final eLockState MODEL_WITH_OBJECTS_LOCKED = new eLockState(_MODEL_WITH_OBJECTS_LOCKED);

  public int value()
  {
    return value_;
  }

  /**
   * Returns the instance stored at that code, e.g. 2 gives MODEL_WITH_OBJECTS_LOCKED; 3 or more
   * throws IllegalArgumentException.
   */
  public static eLockState from_int(int value)
  {
    if(value < values_.length)
      return values_[value];
    else
      throw new IllegalArgumentException("Value (" + value + ") out of range");
  }

  protected eLockState(int value)
  {
    values_[value] = this;
    this.value_ = value;
  }

  private int value_;
}
