/*
 * Enumeration of the twenty Member branch kinds in the class-based IDL style. Each constant is one
 * shared instance with an integer value from 0 to 19, paired with an int constant for switch
 * statements. Instances register themselves in a static table as they are built, and from_int
 * looks them up there. readResolve makes Java deserialization return those same instances, so
 * comparison by identity keeps working.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class MemberType
  implements IDLEntity
{
  /**
   * Declared before the constants because static fields are initialised in textual order. The
   * table must exist when the constants' constructors run, or the first constructor would fail on
   * a null array.
   */
  private static MemberType[] values_ = new MemberType[20];

  private int value_ = 0;
  public static final int _T_BOOL = 0;
  public static final MemberType T_BOOL = new MemberType(0);
  public static final int _T_LONG = 1;
  public static final MemberType T_LONG = new MemberType(1);
  public static final int _T_SHORT = 2;
  public static final MemberType T_SHORT = new MemberType(2);
  public static final int _T_DOUBLE = 3;
  public static final MemberType T_DOUBLE = new MemberType(3);
  public static final int _T_STRING = 4;
  public static final MemberType T_STRING = new MemberType(4);
  public static final int _T_WSTRING = 5;
  public static final MemberType T_WSTRING = new MemberType(5);
  public static final int _T_BLOB = 6;
  public static final MemberType T_BLOB = new MemberType(6);
  public static final int _T_GUID = 7;
  public static final MemberType T_GUID = new MemberType(7);
  public static final int _T_GUIDSEQ = 8;
  public static final MemberType T_GUIDSEQ = new MemberType(8);
  public static final int _T_DATE = 9;
  public static final MemberType T_DATE = new MemberType(9);
  public static final int _T_TIME = 10;
  public static final MemberType T_TIME = new MemberType(10);
  public static final int _T_DATEANDTIME = 11;
  public static final MemberType T_DATEANDTIME = new MemberType(11);
  public static final int _T_PERIOD = 12;
  public static final MemberType T_PERIOD = new MemberType(12);
  public static final int _T_LOGFONT = 13;
  public static final MemberType T_LOGFONT = new MemberType(13);
  public static final int _T_POSITION = 14;
  public static final MemberType T_POSITION = new MemberType(14);
  public static final int _T_POSITIONSEQ = 15;
  public static final MemberType T_POSITIONSEQ = new MemberType(15);
  public static final int _T_PEN = 16;
  public static final MemberType T_PEN = new MemberType(16);
  public static final int _T_BRUSH = 17;
  public static final MemberType T_BRUSH = new MemberType(17);
  public static final int _T_OID = 18;
  public static final MemberType T_OID = new MemberType(18);
  public static final int _T_STYLEDTEXT = 19;
  public static final MemberType T_STYLEDTEXT = new MemberType(19);

  public int value()
  {
    return this.value_;
  }

  public static MemberType from_int(int value)
  {
    // Values 20 and above are rejected with BAD_PARAM, minor code 25, reported as not completed.
    if (value < values_.length)
      return values_[value];
    throw new BAD_PARAM(
      "Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
  }

  /**
   * Stores this instance at its own index; the constants pass 0 to 19, which fills every slot of
   * the table.
   */
  protected MemberType(int value)
  {
    values_[value] = this;
    this.value_ = value;
  }

  private Object readResolve() throws ObjectStreamException {
    return from_int(value());
  }
}
