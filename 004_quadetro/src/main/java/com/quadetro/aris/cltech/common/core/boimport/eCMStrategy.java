/*
 * A fixed set of three strategy constants built without a Java enum. Each constant's constructor
 * stores its number and registers the instance in the static values_ table at that index. from_int
 * then maps a number back to the same shared instance, and value() goes the other way.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eCMStrategy implements Serializable, ICLObject
{
  /**
   * The number doubles as the index into values_, so it must lie between 0 and 2 for registration
   * to work.
   */
  protected eCMStrategy(int value)
  {
    value_ = value;
    values_[value_] = this;
  }

  public int value()
  {
    return value_;
  }

  /**
   * As an example, from_int(1) returns SOURCE_WIN, while from_int(3) throws
   * IllegalArgumentException because values_ has only three slots.
   */
  public static eCMStrategy from_int(int value)
  {
    if(value >= values_.length)
      throw new IllegalArgumentException("Value (" + value + ") out of range");
    else
      return values_[value];
  }

  static final long serialVersionUID = 1315654111956330357L;
  // must be initialized before the constants below, which register themselves here
  private static eCMStrategy values_[] = new eCMStrategy[3];
  private int value_;
  public static final int _REPLACE = 0;
  /**
   * Each int constant equals its instance's number, so REPLACE.value() is 0 and from_int(_REPLACE)
   * gives back REPLACE itself.
   */
  public static final eCMStrategy REPLACE = new eCMStrategy(0);
  public static final int _SOURCE_WIN = 1;
  public static final eCMStrategy SOURCE_WIN = new eCMStrategy(1);
  public static final int _TARGET_WIN = 2;
  public static final eCMStrategy TARGET_WIN = new eCMStrategy(2);

}
