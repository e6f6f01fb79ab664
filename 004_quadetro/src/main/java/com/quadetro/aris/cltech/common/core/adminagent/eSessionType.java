/*
 * Defines two session kinds, AGENT with code 0 and CLIENT with code 1, as static instances
 * registered in values_ so from_int can return them by code.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eSessionType
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -8247223373568099668L;
  
  protected eSessionType(int value_)
  {
    values_[value_] = this;
    this.value_ = value_;
  }
  
  public int value()
  {
    return value_;
  }
  
  public static eSessionType from_int(int i)
  {
    // from_int(1) yields CLIENT; from_int(2) fails this check and throws IllegalArgumentException.
    if (i < values_.length) {
      return values_[i];
    }
    throw new IllegalArgumentException("Value (" + i + ") out of range");
  }
  
  private static eSessionType[] values_ = new eSessionType[2];
  private int value_;
  public static final int _AGENT = 0;
  public static final eSessionType AGENT = new eSessionType(0);
  public static final int _CLIENT = 1;
  public static final eSessionType CLIENT = new eSessionType(1);
  
}
