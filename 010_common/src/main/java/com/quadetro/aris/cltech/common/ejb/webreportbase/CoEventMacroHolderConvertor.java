package com.quadetro.aris.cltech.common.ejb.webreportbase;

/**
 * Converts CoEventMacroHolder values between the ejb and the core representation.
 */
public class CoEventMacroHolderConvertor {

  /**
   * Statically convert the value of an ejb struct into its core counterpart
   * @param value the value to convert
   * @return the converted value
   */

  static public com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder convert(CoEventMacroHolder value) {

    // return null if the value is null
    if (value == null) {

      // A null holder yields null; any other holder yields a new holder whose value is null when
      // the held macro is null.
      return null;
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder();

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
  static public CoEventMacroHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder value) {

    // return null if the value is null
    if (value == null) {

      // The held macro uses the single-macro overload, so a registered user-defined convertor also
      // applies here.
      return null;
    }

    // create an instance of the return value
    CoEventMacroHolder retVal = new CoEventMacroHolder();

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
  static public com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[] convert(CoEventMacroHolder[] value) {

    // return an empty array if the value is null
    if (value == null) {

      // A null array yields a zero-length array and never null.
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[0];
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[] retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[value.length];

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
  static public CoEventMacroHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[] value) {

    // return an empty array if the value is null
    if (value == null) {

      // Null input gives an empty array, so null and empty cannot be told apart afterwards.
      return new CoEventMacroHolder[0];
    }

    // create an instance of the return value
    CoEventMacroHolder[] retVal = new CoEventMacroHolder[value.length];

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
  static public com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[][] convert(CoEventMacroHolder[][] value) {

    // return an empty array if the value is null
    if (value == null) {

      // The zero-length outer array has one-dimensional arrays as its component type.
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[0][];
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[][] retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[value.length][];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Rows use the one-dimensional overload, so a null row becomes a zero-length row, e.g.
      // {null} becomes {{}}.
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
  static public CoEventMacroHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[][] value) {

    // return an empty array if the value is null
    if (value == null) {

      return new CoEventMacroHolder[0][];
    }

    // create an instance of the return value
    CoEventMacroHolder[][] retVal = new CoEventMacroHolder[value.length][];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // A null row becomes a zero-length row in this direction too.
      retVal[i] = convert(value[i]);
    }

    // return the return value
    return retVal;
  }
}
