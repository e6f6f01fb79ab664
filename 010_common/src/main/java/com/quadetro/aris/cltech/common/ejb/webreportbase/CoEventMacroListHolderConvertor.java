package com.quadetro.aris.cltech.common.ejb.webreportbase;

/**
 * Converts CoEventMacroListHolder values between the ejb and the core representation.
 */
public class CoEventMacroListHolderConvertor {

  /**
   * Statically convert the value of an ejb struct into its core counterpart
   * @param value the value to convert
   * @return the converted value
   */

  static public com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder convert(CoEventMacroListHolder value) {

    // return null if the value is null
    if (value == null) {

      // A null holder yields null, but a null macro array inside a holder becomes a zero-length
      // array, because the array overload is used.
      return null;
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder();

    // initialize the members of the return value
    retVal.value = CoEventMacroConvertor.convert(value.value);

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the value of a core struct into its ejb counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public CoEventMacroListHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder value) {

    // return null if the value is null
    if (value == null) {

      // The array overload applies in this direction too, so a null list arrives as an empty
      // array.
      return null;
    }

    // create an instance of the return value
    CoEventMacroListHolder retVal = new CoEventMacroListHolder();

    // initialize the members of the return value
    retVal.value = CoEventMacroConvertor.convert(value.value);

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the values of an ejb array into their core counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[] convert(CoEventMacroListHolder[] value) {

    // return an empty array if the value is null
    if (value == null) {

      // A null array of holders yields a zero-length array and never null.
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[0];
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[] retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[value.length];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Each holder goes through the single-holder overload; null entries stay null and positions
      // are kept.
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
  static public CoEventMacroListHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[] value) {

    // return an empty array if the value is null
    if (value == null) {

      // Null input gives an empty array, so null and empty cannot be told apart afterwards.
      return new CoEventMacroListHolder[0];
    }

    // create an instance of the return value
    CoEventMacroListHolder[] retVal = new CoEventMacroListHolder[value.length];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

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
  static public com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[][] convert(CoEventMacroListHolder[][] value) {

    // return an empty array if the value is null
    if (value == null) {

      // The zero-length outer array has one-dimensional arrays as its component type.
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[0][];
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[][] retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[value.length][];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Rows use the one-dimensional overload, so a null row becomes a zero-length row.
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
  static public CoEventMacroListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[][] value) {

    // return an empty array if the value is null
    if (value == null) {

      return new CoEventMacroListHolder[0][];
    }

    // create an instance of the return value
    CoEventMacroListHolder[][] retVal = new CoEventMacroListHolder[value.length][];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // A null row becomes a zero-length row in this direction too.
      retVal[i] = convert(value[i]);
    }

    // return the return value
    return retVal;
  }
}
