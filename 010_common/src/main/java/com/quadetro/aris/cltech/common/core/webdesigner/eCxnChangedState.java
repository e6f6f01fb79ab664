/*
 * Serializable enumeration of three connection states, kept as singletons in a static table
 * indexed by value.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eCxnChangedState
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -3744024552588319729L;
  // Must be initialized before the constants below, whose constructors register into it
  private static eCxnChangedState[] values_ = new eCxnChangedState[3];
  public static final int _UNCHANGED = 0;
  public static final eCxnChangedState UNCHANGED = new eCxnChangedState(0);

  public static final int _NEW = 1;
  public static final eCxnChangedState NEW = new eCxnChangedState(1);

  public static final int _DELETED = 2;
  public static final eCxnChangedState DELETED = new eCxnChangedState(2);
  private int value_;

  protected eCxnChangedState(int value)
  {
    values_[value] = this;
    this.value_ = value;
  }

  public int value()
  {
    return this.value_;
  }

  /**
   * Maps an int back to its constant by table index: from_int(1) gives NEW, while 3 or more throws
   * IllegalArgumentException.
   */
  public static eCxnChangedState from_int(int value)
  {
    if (value < values_.length)
      return values_[value];
    throw new IllegalArgumentException("Value (" + value + ") out of range");
  }

  /**
   * Swaps a deserialized copy for the matching constant, so == comparisons against UNCHANGED, NEW
   * and DELETED still hold after serialization.
   */
  private Object readResolve() throws java.io.ObjectStreamException
  {
    return from_int(this.value_);
  }
}
