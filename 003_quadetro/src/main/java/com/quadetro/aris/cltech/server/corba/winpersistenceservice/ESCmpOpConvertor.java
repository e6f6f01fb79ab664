/*
 * Maps ESCmpOp values between the corba and core packages by number. Each single conversion reads
 * value() and looks the constant up with the target class's from_int, so both sides must number
 * their operators the same way. The array overloads allocate a result of equal length and convert
 * element by element. The two-dimensional overloads reuse the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ESCmpOpConvertor
{
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp enumVal)
  {
    if (enumVal == null) {
      return null;
    }
    // For example, corba CMP_GT has value 3, so the result is whatever the core from_int returns
    // for 3.
    return com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp.from_int(enumVal.value());
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp enumVal)
  {
    if (enumVal == null) {
      return null;
    }
    // A core value of 6 or more has no corba counterpart, and from_int then raises BAD_PARAM.
    return com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp.from_int(enumVal.value());
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp[] enumVals)
  {
    if (enumVals == null) {
      // A null array converts to an empty one instead of null, while null elements inside it stay
      // null through the single-value overload.
      return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp[0];
    }
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp[] newEnumVals = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp[enumVals.length];
    for (int i = 0; i < enumVals.length; ++i) {
      newEnumVals[i] = convert(enumVals[i]);
    }
    return newEnumVals;
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp[][] enumVals)
  {
    if (enumVals == null) {
      return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp[0][];
    }
    // Only the row count is allocated up front. Each row is filled by the one-dimensional
    // overload, which also turns a null row into an empty row.
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp[][] newEnumVals = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp[enumVals.length][];
    for (int i = 0; i < enumVals.length; ++i) {
      newEnumVals[i] = convert(enumVals[i]);
    }
    return newEnumVals;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp[] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp[] enumVals)
  {
    if (enumVals == null) {
      // The corba-to-core direction treats null the same way: the result is an empty array, not
      // null.
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp[0];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp[] newEnumVals = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp[enumVals.length];
    for (int i = 0; i < enumVals.length; ++i) {
      newEnumVals[i] = convert(enumVals[i]);
    }
    return newEnumVals;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp[][] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOp[][] enumVals)
  {
    if (enumVals == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp[0][];
    }
    // Rows go through the corba-to-core one-dimensional overload, so the shape is kept except that
    // null rows become empty.
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp[][] newEnumVals = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOp[enumVals.length][];
    for (int i = 0; i < enumVals.length; ++i) {
      newEnumVals[i] = convert(enumVals[i]);
    }
    return newEnumVals;
  }
}
