package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts CoEventMacro values between the ejb and the core representation.
 */


public class CoEventMacroConvertor {

  /**
   * Statically convert the value of an ejb structure into its core counterpart
   * @param value the value to convert
   * @return the converted value
   */

  static public com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro convert(CoEventMacro value) {

    // return null if the value is null
    if (value == null) {

      // Null is returned before the registry lookup, so a user-defined convertor never receives
      // null.
      return null;
    }

    // look up a user-defined convertor
    IConvertor convertor = ARegistry.getUserDefConvertor(CoEventMacro.class.getName());

    // A convertor registered under the ejb class name replaces the whole copy below, including the
    // nested script-info conversion.
    if (convertor != null) {

      // A convertor that returns another type fails here with ClassCastException; a null result
      // passes through.
      return (com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro) convertor.convert(value);
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro();

    // initialize the members of the return value
    retVal.m_scriptInfo = CoScriptInfoConvertor.convert(value.m_scriptInfo);
    // The zipped bytes are shared by reference and never unpacked, unlike the script info, which
    // goes through its own convertor.
    retVal.m_zipMacroCode = value.m_zipMacroCode;

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the value of a core structure into its ejb counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public CoEventMacro convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro value) {

    // return null if the value is null
    if (value == null) {

      // Null input returns before the lookup in this direction too.
      return null;
    }

    // look up a user-defined convertor
    IConvertor convertor = ARegistry.getUserDefConvertor(CoEventMacro.class.getName());

    // The key is the ejb class name here as well, so one registered convertor must accept both ejb
    // and core macros.
    if (convertor != null) {

      // The convertor's result must be the ejb type or this cast throws ClassCastException.
      return (CoEventMacro) convertor.convert(value);
    }

    // create an instance of the return value
    CoEventMacro retVal = new CoEventMacro();

    // initialize the members of the return value
    retVal.m_scriptInfo = CoScriptInfoConvertor.convert(value.m_scriptInfo);
    // The same byte array instance ends up in both structures.
    retVal.m_zipMacroCode = value.m_zipMacroCode;

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the values of an ejb array into their core counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[] convert(CoEventMacro[] value) {

    // return an empty array if the value is null
    if (value == null) {

      return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[0];
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[] retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[value.length];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Every element repeats the registry lookup; null entries stay null and positions are kept.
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
  static public com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[][] convert(CoEventMacro[][] value) {

    // return an empty array if the value is null
    if (value == null) {

      return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[0][];
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[][] retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[value.length][];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Rows use the one-dimensional overload, so a null row becomes a zero-length row.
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
  static public CoEventMacro[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[] value) {

    // return an empty array if the value is null
    if (value == null) {

      return new CoEventMacro[0];
    }

    // create an instance of the return value
    CoEventMacro[] retVal = new CoEventMacro[value.length];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Null entries stay null; the result has the input's length.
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
  static public CoEventMacro[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[][] value) {

    // return an empty array if the value is null
    if (value == null) {

      return new CoEventMacro[0][];
    }

    // create an instance of the return value
    CoEventMacro[][] retVal = new CoEventMacro[value.length][];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // A null row becomes a zero-length row here as well.
      retVal[i] = convert(value[i]);
    }

    // return the return value
    return retVal;
  }
}
