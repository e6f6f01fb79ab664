/*
 * Serializable type-safe enumeration of six execution option kinds, each a singleton that stores
 * itself in a shared lookup table. from_int maps an int code back to its instance, and value()
 * reads the code again.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eExecOptionType
implements Serializable, ICLObject
{
  static final long serialVersionUID = -65991350876671143L;
  /**
   * Must be declared before the constants so the array exists when their constructors run. Its
   * length 6 must match the number of constants, or a seventh code 6 would throw
   * ArrayIndexOutOfBoundsException while the class loads.
   */
  private static eExecOptionType[] values_ = new eExecOptionType[6];
  private int value_;

  public final static int _OPT_BOOL = 0;
  public static final eExecOptionType OPT_BOOL = new eExecOptionType(_OPT_BOOL);

  public final static int _OPT_GROUP = 1;
  public static final eExecOptionType OPT_GROUP = new eExecOptionType(_OPT_GROUP);

  public final static int _OPT_MODEL = 2;
  public static final eExecOptionType OPT_MODEL = new eExecOptionType(_OPT_MODEL);

  public final static int _OPT_OBJECT = 3;
  public static final eExecOptionType OPT_OBJECT = new eExecOptionType(_OPT_OBJECT);

  public final static int _OPT_PACKAGE = 4;
  public static final eExecOptionType OPT_PACKAGE = new eExecOptionType(_OPT_PACKAGE);

  public final static int _OPT_EXTENSION = 5;
  public static final eExecOptionType OPT_EXTENSION = new eExecOptionType(_OPT_EXTENSION);

  protected eExecOptionType(int value)
  {
    values_[value] = this;
    this.value_ = value;
  }

  public int value()
  {
    return this.value_;
  }

  public static eExecOptionType from_int(int value)
  {
    // For example, from_int(3) returns OPT_OBJECT, while 6 or more throws
    // IllegalArgumentException. A negative code fails on the array index instead.
    if( value < values_.length ) return values_[value];
    throw new IllegalArgumentException("Value (" + value + ") out of range");
  }
}
