/*
 * Converts CoScriptExecOptionListHolder objects in both directions between the CORBA-side and
 * core-side classes, singly and as one- and two-dimensional arrays. Each holder conversion creates
 * a new holder and maps its wrapped array with the array form of CoScriptExecOptionConvertor,
 * which in turn maps each struct. The array forms of this class call the single form for each
 * element.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptExecOptionListHolderConvertor  {

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder convert(CoScriptExecOptionListHolder other) {
    // A null holder maps to null, but a holder whose list is null gets a new empty list, because
    // the array conversion never returns null.
    if (other == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder();
    // Each struct in the list is converted one by one; null entries stay null and the list keeps
    // its length, so three options give three converted options.
    ret.value = CoScriptExecOptionConvertor.convert(other.value);
    return ret;
  }

  public static CoScriptExecOptionListHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder other) {
    if (other == null) {
      return null;
    }
    CoScriptExecOptionListHolder ret = new CoScriptExecOptionListHolder();
    ret.value = CoScriptExecOptionConvertor.convert(other.value);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder[] convert(CoScriptExecOptionListHolder[] other) {
    if (other == null) {
      // A null array of holders becomes an empty array rather than null.
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder[other.length];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder[][] convert(CoScriptExecOptionListHolder[][] other) {
    if (other == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder[other.length][];
    for (int i = 0; i < other.length; i++) {
      // Rows are converted with the one-dimensional form, so a null row becomes an empty row.
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static CoScriptExecOptionListHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder[] other) {
    if (other == null) {
      return new CoScriptExecOptionListHolder[0];
    }
    CoScriptExecOptionListHolder[] ret = new CoScriptExecOptionListHolder[other.length];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static CoScriptExecOptionListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOptionListHolder[][] other) {
    if (other == null) {
      return new CoScriptExecOptionListHolder[0][];
    }
    CoScriptExecOptionListHolder[][] ret = new CoScriptExecOptionListHolder[other.length][];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }
}
