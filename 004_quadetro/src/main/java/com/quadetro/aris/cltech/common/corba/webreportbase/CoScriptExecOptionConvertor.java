/*
 * Maps CoScriptExecOption structs field by field, in both directions, between the CORBA form in
 * this package and the core form. It also maps one- and two-dimensional arrays element by element.
 * The enum field goes through eExecOptionTypeConvertor, while the two flags and the two arrays are
 * copied as they are. Array forms call the single form for each element, and two-dimensional forms
 * call the one-dimensional form for each row.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptExecOptionConvertor  {

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption convert(CoScriptExecOption other) {
    // Null in gives null out.
    if (other == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption();
    ret.eType = eExecOptionTypeConvertor.convert(other.eType);
    ret.bMandatory = other.bMandatory;
    ret.bNeedsWriteAccess = other.bNeedsWriteAccess;
    // The int and String arrays are assigned by reference, not cloned, so the new struct and its
    // source share the same array objects and a later change to either array is seen through both.
    ret.aTypes = other.aTypes;
    ret.aClassesToNest = other.aClassesToNest;
    return ret;
  }

  public static CoScriptExecOption convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption other) {
    if (other == null) {
      return null;
    }
    CoScriptExecOption ret = new CoScriptExecOption();
    // The reverse direction follows the same rule: only eType is converted, and the other four
    // fields are taken over directly.
    ret.eType = eExecOptionTypeConvertor.convert(other.eType);
    ret.bMandatory = other.bMandatory;
    ret.bNeedsWriteAccess = other.bNeedsWriteAccess;
    ret.aTypes = other.aTypes;
    ret.aClassesToNest = other.aClassesToNest;
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[] convert(CoScriptExecOption[] other) {
    if (other == null) {
      // A null array gives an empty array of the target type rather than null.
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[other.length];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[][] convert(CoScriptExecOption[][] other) {
    if (other == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[0][];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[other.length][];
    for (int i = 0; i < other.length; i++) {
      // A null row maps to an empty row through the one-dimensional form, so null rows do not
      // survive the conversion.
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static CoScriptExecOption[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[] other) {
    if (other == null) {
      return new CoScriptExecOption[0];
    }
    CoScriptExecOption[] ret = new CoScriptExecOption[other.length];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static CoScriptExecOption[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption[][] other) {
    if (other == null) {
      return new CoScriptExecOption[0][];
    }
    CoScriptExecOption[][] ret = new CoScriptExecOption[other.length][];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }
}
