/*
 * Enum-like type with two fixed instances, PROCESS (0) and WHITEBOARD (1). Each instance registers
 * itself in a static table indexed by its int value, which lets from_int map numbers back to these
 * shared instances.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eARISAlignModelType implements Serializable, ICLObject
{
  static final long serialVersionUID = -4636899139122365097L;
  // must be initialized before the constants below register themselves
  private static eARISAlignModelType[] values_ =
    new eARISAlignModelType[2];
  private int value_;
  public static final int _PROCESS = 0;

  /**
   * For process models.
   */
  public static final eARISAlignModelType PROCESS = new eARISAlignModelType (_PROCESS);
  public static final int _WHITEBOARD = 1;

  /**
   * For whiteboard shapes.
   */
  public static final eARISAlignModelType WHITEBOARD = new eARISAlignModelType (_WHITEBOARD);

  /**
   * Stores this object at values_[value], so value must lie in 0..1. A later instance with the
   * same value replaces the one registered earlier.
   */
  protected eARISAlignModelType (int value)
  {
    values_[value] = this;
    value_ = value;
  } // ctor

  public int value ()
  {
    return value_;
  }

  /**
   * Looks up the registered instance. For example, from_int(1) returns WHITEBOARD, while
   * from_int(2) fails the length check of 2 and throws IllegalArgumentException.
   */
  public static eARISAlignModelType from_int (int value)
  {
    if (value < values_.length)
      return values_[value];
    else
      throw new IllegalArgumentException ("Value ("
					  + value + ") out of range");
  }

} // class eARISAlignModelType
