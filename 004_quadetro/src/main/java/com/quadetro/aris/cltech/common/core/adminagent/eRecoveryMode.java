/*
 * Defines three fixed recovery-mode constants, each a shared instance tied to an int code, and
 * maps codes back to those instances through a static table.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eRecoveryMode
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7276322626424053765L;
  
  protected eRecoveryMode(int value_)
  {
    values_[value_] = this;
    this.value_ = value_;
  }
  
  public int value()
  {
    return value_;
  }
  
  public static eRecoveryMode from_int(int i)
  {
    if (i < values_.length) {
      return values_[i];
    }
    throw new IllegalArgumentException("Value (" + i + ") out of range");
  }
  
  /**
   * Declared before the constants so the table exists when their constructors write into it; its
   * size of 3 equals the constant count.
   */
  private static eRecoveryMode[] values_ = new eRecoveryMode[3];
  private int value_;
  public static final int _IMMEDIATE = 0;
  public static final eRecoveryMode IMMEDIATE = new eRecoveryMode(0);
  public static final int _MANUEL = 1;
  public static final eRecoveryMode MANUEL = new eRecoveryMode(1);
  public static final int _AUTO = 2;
  public static final eRecoveryMode AUTO = new eRecoveryMode(2);
  
}
