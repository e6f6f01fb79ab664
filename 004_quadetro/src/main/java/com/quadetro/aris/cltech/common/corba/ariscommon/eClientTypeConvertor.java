/*
 * Maps eClientType between the CORBA and core ariscommon packages through its int value, so the
 * two enums must use the same ordinals. There are overloads for single values, arrays and 2-D
 * arrays in each direction. Single values go through the target type's from_int, which on the
 * CORBA side returns the shared WEB or WIN instance rather than a new object. Array overloads
 * apply the lower overload to each element.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 *
 * <p>Description: Helper functions for conversion between core ariscommon eClientType and CORBA ariscommon eClientType.</p>
 *
 */
public class eClientTypeConvertor {

  public static com.quadetro.aris.cltech.common.core.ariscommon.eClientType convert (eClientType cResult) {

    if (cResult == null) {
      return null;
    }

    return com.quadetro.aris.cltech.common.core.ariscommon.eClientType.from_int(cResult.value());
  }

  public static eClientType convert (com.quadetro.aris.cltech.common.core.ariscommon.eClientType casResult) {

    if (casResult == null) {
      return null;
    }

    // CORBA eClientType.from_int accepts only 0 and 1, so a core value of 2 fails with BAD_PARAM
    // instead of yielding null.
    return eClientType.from_int(casResult.value());
  }

  public static eClientType[] convert (com.quadetro.aris.cltech.common.core.ariscommon.eClientType[] casResultArray) {

    // A null array gives a zero-length array; null entries stay null because the single-value
    // overload passes null through.
    if (casResultArray == null) {
      return new eClientType[0];
    }

    eClientType[] cResultArray = new eClientType[casResultArray.length];

    for (int i = 0; i < casResultArray.length; ++i) {
      cResultArray[i] = convert(casResultArray[i]);
    }

    return cResultArray;
  }

  public static eClientType[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.eClientType[][] casResultArray) {

    if (casResultArray == null) {
      // A null row becomes an empty row through the 1-D overload.
      return new eClientType[0][];
    }

    eClientType[][] cResultArray = new eClientType[casResultArray.length][];

    for (int i = 0; i < casResultArray.length; ++i) {
      cResultArray[i] = convert(casResultArray[i]);
    }

    return cResultArray;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.eClientType[] convert (eClientType[] cResultArray) {

    if (cResultArray == null) {
      return new com.quadetro.aris.cltech.common.core.ariscommon.eClientType[0];
    }

    com.quadetro.aris.cltech.common.core.ariscommon.eClientType[] casResultArray =
        new com.quadetro.aris.cltech.common.core.ariscommon.eClientType[cResultArray.length];

    for (int i = 0; i < cResultArray.length; ++i) {
      casResultArray[i] = convert(cResultArray[i]);
    }

    return casResultArray;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.eClientType[][] convert (eClientType[][] cResultArray) {

    if (cResultArray == null) {
      return new com.quadetro.aris.cltech.common.core.ariscommon.eClientType[0][];
    }

    com.quadetro.aris.cltech.common.core.ariscommon.eClientType[][] casResultArray =
        new com.quadetro.aris.cltech.common.core.ariscommon.eClientType[cResultArray.length][];

    for (int i = 0; i < cResultArray.length; ++i) {
      casResultArray[i] = convert(cResultArray[i]);
    }

    return casResultArray;
  }
}
