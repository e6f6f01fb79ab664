/*
 * Defines three fixed AttrHandling constants, each carrying an int code from 0 to 2, and maps a
 * code back to its shared instance.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class AttrHandling implements Serializable, ITLObject
{
  static final long serialVersionUID = -5621059846239512177L;
  /**
   * This is declared before the constants so that the array already exists when their constructors
   * register themselves by code.
   */
  private static AttrHandling[] values_ = new AttrHandling[3];

  public static final int _DELETE_ATTRIBUTES = 0;
  public static final AttrHandling DELETE_ATTRIBUTES = new AttrHandling(_DELETE_ATTRIBUTES);

  public static final int _CREATE_NEW_ATTRIBUTES = 1;
  public static final AttrHandling CREATE_NEW_ATTRIBUTES = new AttrHandling(_CREATE_NEW_ATTRIBUTES);

  public static final int _CREATE_AND_MODIFY_ATTRIBUTES = 2;
  public static final AttrHandling CREATE_AND_MODIFY_ATTRIBUTES = new AttrHandling(_CREATE_AND_MODIFY_ATTRIBUTES);

  protected AttrHandling(int value)
  {
    values_[value] = this;
    value_ = value;
  }

  public int value()
  {
    return value_;
  }

  /**
   * Returns the registered instance itself, so from_int(2) gives CREATE_AND_MODIFY_ATTRIBUTES. A
   * code of 3 or more throws IllegalArgumentException.
   */
  public static AttrHandling from_int(int value)
  {
    if ( value < values_.length )
      return values_[value];
    else
      throw new IllegalArgumentException("Value (" + value + ") out of range");
  }

  private int value_;
}
