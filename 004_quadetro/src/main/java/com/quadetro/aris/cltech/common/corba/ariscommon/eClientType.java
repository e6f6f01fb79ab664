/*
 * IDL enum with two members kept as shared instances: each constructor call records itself in a
 * static array at its ordinal, and from_int returns the instance stored there.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eClientType implements IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared before WEB and WIN so the array exists when their constructors run; declared below
   * them, __array would still be null there.
   */
  private static eClientType[] __array = new eClientType [__size];

  public static final int _WEB = 0;
  public static final eClientType WEB = new eClientType(_WEB);
  public static final int _WIN = 1;
  public static final eClientType WIN = new eClientType(_WIN);

  public int value ()
  {
    return __value;
  }

  public static eClientType from_int (int value)
  {
    // Only 0 (WEB) and 1 (WIN) pass; from_int(2) throws BAD_PARAM with minor code 25 and
    // COMPLETED_NO.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
  }

  protected eClientType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
  // Returns the shared constant instead of a new copy after Java deserialisation
  private Object readResolve() throws ObjectStreamException 
  {
    return from_int(value());
  }
} // class eClientType
