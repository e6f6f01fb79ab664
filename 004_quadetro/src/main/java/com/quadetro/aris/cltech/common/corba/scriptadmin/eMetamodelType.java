/*
 * Enumeration of 13 values, ATN through LLOC, numbered 0 to 12 and built as fixed singleton
 * instances. Each constructor call stores its instance in a shared table at the index of its int,
 * so from_int returns that same instance. readResolve swaps a deserialized copy for the same
 * instance, which keeps == comparisons valid.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class eMetamodelType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 13;
  /**
   * The table is declared before the constants because static fields initialise in source order,
   * and each constant's constructor writes into it.
   */
  private static eMetamodelType[] __array = new eMetamodelType [__size];

  public static final int _ATN = 0;
  public static final eMetamodelType ATN = new eMetamodelType(_ATN);
  public static final int _LATN = 1;
  public static final eMetamodelType LATN = new eMetamodelType(_LATN);
  public static final int _MTN = 2;
  public static final eMetamodelType MTN = new eMetamodelType(_MTN);
  public static final int _LMTN = 3;
  public static final eMetamodelType LMTN = new eMetamodelType(_LMTN);
  public static final int _OTN = 4;
  public static final eMetamodelType OTN = new eMetamodelType(_OTN);
  public static final int _LOTN = 5;
  public static final eMetamodelType LOTN = new eMetamodelType(_LOTN);
  public static final int _CTN = 6;
  public static final eMetamodelType CTN = new eMetamodelType(_CTN);
  public static final int _LCTN = 7;
  public static final eMetamodelType LCTN = new eMetamodelType(_LCTN);
  public static final int _STN = 8;
  public static final eMetamodelType STN = new eMetamodelType(_STN);
  public static final int _LSTN = 9;
  public static final eMetamodelType LSTN = new eMetamodelType(_LSTN);
  public static final int _IKN = 10;
  public static final eMetamodelType IKN = new eMetamodelType(_IKN);
  public static final int _LOC = 11;
  public static final eMetamodelType LOC = new eMetamodelType(_LOC);
  public static final int _LLOC = 12;
  public static final eMetamodelType LLOC = new eMetamodelType(_LLOC);

  public int value ()
  {
    return __value;
  }

  public static eMetamodelType from_int (int value)
  {
    // Values below 13 index the table; for example, from_int(4) returns OTN, while 13 or more
    // raises BAD_PARAM with minor code 25 and COMPLETED_NO.
    if (value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
  }

  protected eMetamodelType (int value)
  {
    __value = value;
    __array[__value] = this;
  }

  private java.lang.Object readResolve() throws java.io.ObjectStreamException 
  {
    // Maps the deserialized int back to the canonical instance.
    return from_int(value());
  }
}
