/*
 * Integer-backed enumeration of six comparison operators for CORBA. Its constructor registers each
 * constant by its value in a shared table, so from_int and deserialization hand back the same
 * instances.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import java.io.ObjectStreamException;

public class ESCmpOp implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * This must stay above the constants, because static initializers run in source order and each
   * constructor stores into this array.
   */
  private static ESCmpOp[] values_ = new ESCmpOp[6];

  private int value_ = 0;
  public static final int _CMP_EQ = 0;
  public static final ESCmpOp CMP_EQ = new ESCmpOp(_CMP_EQ);

  public static final int _CMP_NEQ = 1;
  public static final ESCmpOp CMP_NEQ = new ESCmpOp(_CMP_NEQ);

  public static final int _CMP_LE = 2;
  public static final ESCmpOp CMP_LE = new ESCmpOp(_CMP_LE);

  public static final int _CMP_GT = 3;
  public static final ESCmpOp CMP_GT = new ESCmpOp(_CMP_GT);

  public static final int _CMP_LEQ = 4;
  public static final ESCmpOp CMP_LEQ = new ESCmpOp(_CMP_LEQ);

  public static final int _CMP_GEQ = 5;
  public static final ESCmpOp CMP_GEQ = new ESCmpOp(_CMP_GEQ);

  protected ESCmpOp(int value) { values_[value] = this;
    this.value_ = value; }

  public int value() {
    return this.value_;
  }

  public static ESCmpOp from_int(int value)
  {
    // from_int(5) returns CMP_GEQ, while from_int(6) raises BAD_PARAM with minor code 25.
    if (value < values_.length) {
      return values_[value];
    }
    throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
  }

  private Object readResolve()
    throws ObjectStreamException
  {
    // The registered instance replaces the deserialized copy, so identity comparisons keep
    // working.
    return from_int(value());
  }
}
