package com.quadetro.aris.cltech.common.ejb.webreportbase;

/**
 * Converts CoContextListSHolder values between the ejb and the core representation.
 */
public class CoContextListSHolderConvertor {

  /**
   * Statically convert the value of an ejb struct into its core counterpart
   * @param value the value to convert
   * @return the converted value
   */

  static public com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder convert(CoContextListSHolder value) {

    // return null if the value is null
    if (value == null) {

      // A null holder yields null rather than an empty holder, so callers must still check the
      // result.
      return null;
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder();

    // initialize the members of the return value
    retVal.value = CoContextSConvertor.convert(value.value);

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the value of a core struct into its ejb counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public CoContextListSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder value) {

    // return null if the value is null
    if (value == null) {

      // The same null rule holds in this direction, so a null holder stays null across a round
      // trip.
      return null;
    }

    // create an instance of the return value
    CoContextListSHolder retVal = new CoContextListSHolder();

    // initialize the members of the return value
    retVal.value = CoContextSConvertor.convert(value.value);

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the values of an ejb array into their core counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[] convert(CoContextListSHolder[] value) {

    // return an empty array if the value is null
    if (value == null) {

      // A null array yields a new zero-length array and never null, so a round trip turns null
      // into an empty array.
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[0];
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[] retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[value.length];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Each element goes through the single-holder overload, so null entries stay null and length
      // and order are kept.
      retVal[i] = convert(value[i]);
    }

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the values of a core array into their ejb counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public CoContextListSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[] value) {

    // return an empty array if the value is null
    if (value == null) {

      // As in the other direction, null input gives a zero-length array and not null.
      return new CoContextListSHolder[0];
    }

    // create an instance of the return value
    CoContextListSHolder[] retVal = new CoContextListSHolder[value.length];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Null entries stay null; index i of the result always comes from index i of the input.
      retVal[i] = convert(value[i]);
    }

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the values of an ejb two-dimensional array into their core counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[][] convert(CoContextListSHolder[][] value) {

    // return an empty array if the value is null
    if (value == null) {

      // The zero-length outer array has one-dimensional arrays as its component type.
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[0][];
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[][] retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[value.length][];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Rows go through the one-dimensional overload, so a null row becomes an empty row, e.g.
      // {null, {h}} becomes {{}, {h'}}.
      retVal[i] = convert(value[i]);
    }

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the values of a core two-dimensional array into their ejb counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public CoContextListSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextListSHolder[][] value) {

    // return an empty array if the value is null
    if (value == null) {

      // Null input gives a zero-length outer array, never null.
      return new CoContextListSHolder[0][];
    }

    // create an instance of the return value
    CoContextListSHolder[][] retVal = new CoContextListSHolder[value.length][];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // A null row turns into a zero-length row here as well, so null and empty rows look alike
      // afterwards.
      retVal[i] = convert(value[i]);
    }

    // return the return value
    return retVal;
  }
}
