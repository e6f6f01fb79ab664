/*
 * Converts CoScriptExecOptionHolder objects in both directions between the CORBA-side class and
 * the core-side class of the same name, singly and as one- and two-dimensional arrays. A holder
 * conversion creates a new holder and maps its value with CoScriptExecOptionConvertor. The rules
 * of that struct mapping therefore carry over, including the int and String arrays being shared
 * rather than copied.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptExecOptionHolderConvertor  {

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder convert(CoScriptExecOptionHolder other) {
    // A null holder gives null. A holder whose value is null gives a new holder whose value is
    // null, since the struct conversion returns null for null.
    if (other == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder();
    ret.value = CoScriptExecOptionConvertor.convert(other.value);
    return ret;
  }

  public static CoScriptExecOptionHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder other) {
    if (other == null) {
      return null;
    }
    CoScriptExecOptionHolder ret = new CoScriptExecOptionHolder();
    ret.value = CoScriptExecOptionConvertor.convert(other.value);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder[] convert(CoScriptExecOptionHolder[] other) {
    if (other == null) {
      // A null array becomes an empty array, while null elements stay null through the single
      // form.
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder[other.length];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder[][] convert(CoScriptExecOptionHolder[][] other) {
    if (other == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder[other.length][];
    for (int i = 0; i < other.length; i++) {
      // Rows go through the one-dimensional form, so a null row comes back as an empty row.
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static CoScriptExecOptionHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder[] other) {
    if (other == null) {
      return new CoScriptExecOptionHolder[0];
    }
    CoScriptExecOptionHolder[] ret = new CoScriptExecOptionHolder[other.length];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static CoScriptExecOptionHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionHolder[][] other) {
    if (other == null) {
      return new CoScriptExecOptionHolder[0][];
    }
    CoScriptExecOptionHolder[][] ret = new CoScriptExecOptionHolder[other.length][];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }
}
