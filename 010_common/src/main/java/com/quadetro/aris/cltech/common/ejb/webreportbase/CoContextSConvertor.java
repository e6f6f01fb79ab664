package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts CoContextS values between the ejb and the core representation.
 */


public class CoContextSConvertor {

  /**
   * Statically convert the value of an ejb structure into its core counterpart
   * @param value the value to convert
   * @return the converted value
   */

  static public com.quadetro.aris.cltech.common.core.webreportbase.CoContextS convert(CoContextS value) {

    // return null if the value is null
    if (value == null) {

      // Null is returned before the registry lookup, so a user-defined convertor never receives
      // null.
      return null;
    }

    // look up a user-defined convertor
    IConvertor convertor = ARegistry.getUserDefConvertor(CoContextS.class.getName());

    // A convertor registered under the ejb class name replaces the field-by-field copy below
    // entirely.
    if (convertor != null) {

      // A convertor that returns another type fails here with ClassCastException; a null result
      // passes through as null.
      return (com.quadetro.aris.cltech.common.core.webreportbase.CoContextS) convertor.convert(value);
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoContextS retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextS();

    // initialize the members of the return value
    retVal.m_nItemKind = value.m_nItemKind;
    // Both arrays are shared by reference with the source, so changing an element on one side
    // changes it on the other.
    retVal.m_aStdItemTypes = value.m_aStdItemTypes;
    retVal.m_userItemTypes = value.m_userItemTypes;

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the value of a core structure into its ejb counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public CoContextS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextS value) {

    // return null if the value is null
    if (value == null) {

      // Null never reaches the registry lookup in this direction either.
      return null;
    }

    // look up a user-defined convertor
    IConvertor convertor = ARegistry.getUserDefConvertor(CoContextS.class.getName());

    // The key is the ejb class name in this direction too, so one registered convertor must accept
    // both ejb and core instances.
    if (convertor != null) {

      // The convertor's result must be the ejb type or the cast throws ClassCastException.
      return (CoContextS) convertor.convert(value);
    }

    // create an instance of the return value
    CoContextS retVal = new CoContextS();

    // initialize the members of the return value
    retVal.m_nItemKind = value.m_nItemKind;
    // These arrays are shared with the core structure, not copied.
    retVal.m_aStdItemTypes = value.m_aStdItemTypes;
    retVal.m_userItemTypes = value.m_userItemTypes;

    // return the return value
    return retVal;
  }

  /**
   * Statically convert the values of an ejb array into their core counterpart
   * @param value the value to convert
   * @return the converted value
   */
  static public com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[] convert(CoContextS[] value) {

    // return an empty array if the value is null
    if (value == null) {

      return new com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[0];
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[] retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[value.length];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // The registry lookup is repeated for every element; null entries stay null.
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
  static public com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[][] convert(CoContextS[][] value) {

    // return an empty array if the value is null
    if (value == null) {

      return new com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[0][];
    }

    // create an instance of the return value
    com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[][] retVal = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[value.length][];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Rows use the one-dimensional overload, so a null row becomes a zero-length row instead of
      // null.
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
  static public CoContextS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[] value) {

    // return an empty array if the value is null
    if (value == null) {

      return new CoContextS[0];
    }

    // create an instance of the return value
    CoContextS[] retVal = new CoContextS[value.length];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // Null entries stay null, and the user-defined convertor is looked up again for each
      // element.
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
  static public CoContextS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextS[][] value) {

    // return an empty array if the value is null
    if (value == null) {

      return new CoContextS[0][];
    }

    // create an instance of the return value
    CoContextS[][] retVal = new CoContextS[value.length][];

    // initialize the members of the return value
    for (int i = 0; i < value.length; i++) {

      // A null row becomes a zero-length row here as well.
      retVal[i] = convert(value[i]);
    }

    // return the return value
    return retVal;
  }
}
