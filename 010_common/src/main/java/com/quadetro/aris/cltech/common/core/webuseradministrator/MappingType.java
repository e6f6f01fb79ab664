/*
 * Serializable enumeration of two mapping kinds whose constructor files each instance into values_
 * by its code. from_int therefore maps 0 to T_DELIMITER and 1 to T_LDAPATTR.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MappingType
implements Serializable, ICLObject
{
  static final long serialVersionUID = -2687863414336809232L;
  private static MappingType[] values_ = new MappingType[2];
  private int value_;

  public final static int _T_DELIMITER = 0;
  public static final MappingType T_DELIMITER = new MappingType(_T_DELIMITER);

  public final static int _T_LDAPATTR = 1;
  public static final MappingType T_LDAPATTR = new MappingType(_T_LDAPATTR);

  protected MappingType(int value)
  {
    values_[value] = this;
    this.value_ = value;
  }

  public int value()
  {
    return this.value_;
  }

  public static MappingType from_int(int value)
  {
    // A code of 2 or more gives IllegalArgumentException; a negative code fails on the array index
    // instead.
    if( value < values_.length ) return values_[value];
    throw new IllegalArgumentException("Value (" + value + ") out of range");
  }
}
