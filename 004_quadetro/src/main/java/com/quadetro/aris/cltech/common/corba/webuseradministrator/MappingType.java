/*
 * Defines a two-value enumeration in CORBA's class-based form: each constant is a singleton
 * registered in a shared table under its integer code, and from_int looks codes up in that table.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class MappingType implements IDLEntity
{
  private static MappingType[] values_ = new MappingType [2];
  private int value_;
  public static final int _T_DELIMITER = 0;
  public static final MappingType T_DELIMITER = new MappingType (_T_DELIMITER);
  public static final int _T_LDAPATTR = 1;
  public static final MappingType T_LDAPATTR = new MappingType (_T_LDAPATTR);
  public int value () { return value_; }
  public static MappingType from_int (int value)
  {
    // from_int(1) returns T_LDAPATTR, while from_int(2) raises BAD_PARAM because the table holds
    // two entries.
    if (value < values_.length)
      return values_ [value];
    else
      throw new BAD_PARAM ("Value (" + value +
        ") out of range", 25,
        CompletionStatus.COMPLETED_NO);
  }
  protected MappingType (int value)
  {
    // Registration runs during static initialization, so values_ must stay declared above the
    // constants or the table would still be null here.
    values_[value] = this;
    value_ = value;
  }
  private Object readResolve () throws ObjectStreamException
  {
    // Deserialization swaps in the registered singleton, so identity comparisons against
    // T_DELIMITER and T_LDAPATTR keep working.
    return from_int (value ());
  }
}
