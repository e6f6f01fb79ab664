/*
 * Converts ValuePairInt between the CORBA struct and the core ariscommon type by copying the key
 * and value ints into a new object, for single pairs, arrays and two-dimensional arrays in both
 * directions. Array overloads allocate a result of equal length and convert element by element
 * through the lower overload, so the 2-D forms rely on the 1-D ones. The list-holder convertor in
 * this package uses the array overloads to convert its wrapped list.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 *
 * <p>Description: Helper functions for conversion between core ariscommon ValuePairInt and CORBA ariscommon ValuePairInt.</p>
 *
 */
public class ValuePairIntConvertor {

  public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt convert (ValuePairInt item) {

    // Null maps to null; otherwise the result is a fresh object holding copies of both ints, so
    // changing it does not touch the source pair.
    if (item == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt result =
        new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt();

    result.key = item.key;
    result.value = item.value;

    return result;
  }

  public static ValuePairInt convert (com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt item) {

    if (item == null) {
      return null;
    }

    ValuePairInt result = new ValuePairInt();

    result.key = item.key;
    result.value = item.value;

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[] convert (ValuePairInt[] item) {

    // A null array becomes an empty array, so null converts to {} while {pair(3,7), null} converts
    // to {a new pair(3,7), null}.
    if (item == null) {
      return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[0];
    }

    com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[] newArray =
        new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[item.length];

    for (int i = 0; i < item.length; ++i) {
      newArray[i] = convert(item[i]);
    }

    return newArray;
  }

  public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[][] convert (ValuePairInt[][] item) {

    // Null rows inside the outer array come back as empty rows, because the 1-D overload turns
    // null into a zero-length array.
    if (item == null) {
      return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[0][];
    }

    com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[][] newArray =
        new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[item.length][];

    for (int i = 0; i < item.length; ++i) {
      newArray[i] = convert(item[i]);
    }

    return newArray;
  }

  public static ValuePairInt[] convert (com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[] item) {

    if (item == null) {
      return new ValuePairInt[0];
    }

    ValuePairInt[] newArray = new ValuePairInt[item.length];

    for (int i = 0; i < item.length; ++i) {
      newArray[i] = convert(item[i]);
    }

    return newArray;
  }

  public static ValuePairInt[][] convert (com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[][] item) {

    if (item == null) {
      return new ValuePairInt[0][];
    }

    ValuePairInt[][] newArray = new ValuePairInt[item.length][];

    for (int i = 0; i < item.length; ++i) {
      newArray[i] = convert(item[i]);
    }

    return newArray;
  }
}
