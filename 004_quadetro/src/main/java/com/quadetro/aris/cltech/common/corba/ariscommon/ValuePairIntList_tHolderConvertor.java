/*
 * Converts ValuePairIntList_tHolder between the CORBA and core ariscommon packages, for single
 * holders, arrays and 2-D arrays in both directions. A single holder is rebuilt around a list
 * converted element by element by ValuePairIntConvertor's array overloads. The array overloads
 * here apply the single-holder overload to each element, and the 2-D forms call the 1-D ones.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 *
 * <p>Description: Helper functions for conversion between core ariscommon ValuePairIntList_tHolder and CORBA ariscommon ValuePairIntList_tHolder.</p>
 *
 */
public class ValuePairIntList_tHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder convert (ValuePairIntList_tHolder item) {

    // Only a null holder maps to null; a holder whose list is null still yields a new holder.
    if (item == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder result =
        new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder();


    // A null list therefore comes out as a zero-length array, never null, while a list {(1,2),
    // null} comes out as a new two-element array holding a copy of (1,2) and a null.
    result.value = ValuePairIntConvertor.convert(item.value);

    return result;
  }

  public static ValuePairIntList_tHolder convert (com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder item) {

    if (item == null) {
      return null;
    }

    ValuePairIntList_tHolder result = new ValuePairIntList_tHolder();

    result.value = ValuePairIntConvertor.convert(item.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[] convert (ValuePairIntList_tHolder[] cTypedArray) {

    // A null array of holders gives an empty array; null holders inside it stay null.
    if (cTypedArray == null) {
      return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[0];
    }

    com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[] casTypedArray =
        new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[cTypedArray.length];

    for (int i = 0; i < cTypedArray.length; ++i) {
      casTypedArray[i] = convert(cTypedArray[i]);
    }

    return casTypedArray;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[][] convert (ValuePairIntList_tHolder[][] cTypedArray) {

    // Each null row becomes an empty row through the 1-D overload.
    if (cTypedArray == null) {
      return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[][] casTypedArray =
        new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[cTypedArray.length][];

    for (int i = 0; i < cTypedArray.length; ++i) {
      casTypedArray[i] = convert(cTypedArray[i]);
    }

    return casTypedArray;
  }

  public static ValuePairIntList_tHolder[] convert (com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[] casTypedArray) {

    if (casTypedArray == null) {
      return new ValuePairIntList_tHolder[0];
    }

    ValuePairIntList_tHolder[] cTypedArray = new ValuePairIntList_tHolder[casTypedArray.length];

    for (int i = 0; i < casTypedArray.length; ++i) {
      cTypedArray[i] = convert(casTypedArray[i]);
    }

    return cTypedArray;
  }

  public static ValuePairIntList_tHolder[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[][] casTypedArray) {

    // The core-to-CORBA direction follows the same rules: a null outer array maps to {}, and null
    // rows map to empty rows.
    if (casTypedArray == null) {
      return new ValuePairIntList_tHolder[0][];
    }

    ValuePairIntList_tHolder[][] cTypedArray = new ValuePairIntList_tHolder[casTypedArray.length][];

    for (int i = 0; i < casTypedArray.length; ++i) {
      cTypedArray[i] = convert(casTypedArray[i]);
    }

    return cTypedArray;
  }
}
