/*
 * Fixed set of five comparison operators, each a singleton whose constructor registers it under
 * its int code in values_, so from_int can map a code back to the shared instance and value()
 * gives the code.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class KPIOp
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 152831521394952971L;
  /**
   * Must stay declared above the constants: static fields initialise in source order, and each
   * constant's constructor writes itself into this array.
   */
  private static KPIOp[] values_ = new KPIOp[5];
  private int value_;
  public static final int _GREATER_THAN = 0;
  public static final KPIOp GREATER_THAN = new KPIOp(0);
  public static final int _GRATER_EQUAL = 1;
  public static final KPIOp GRATER_EQUAL = new KPIOp(1);
  public static final int _SMALLER_THAN = 2;
  public static final KPIOp SMALLER_THAN = new KPIOp(2);
  public static final int _SMALLER_EQUAL = 3;
  public static final KPIOp SMALLER_EQUAL = new KPIOp(3);
  public static final int _EQUALS = 4;
  public static final KPIOp EQUALS = new KPIOp(4);
  
  protected KPIOp(int value)
  {
    values_[value] = this;
    this.value_ = value;
  }
  
  public int value()
  {
    return this.value_;
  }
  
  public static KPIOp from_int(int i)
  {
    // Example: from_int(3) returns SMALLER_EQUAL, while from_int(5) fails the length check and
    // throws with the message "Value (5) out of range".
    if (i < values_.length) {
      return values_[i];
    }
    throw new IllegalArgumentException("Value (" + i + ") out of range");
  }
}
