/*
 * Copies CoScriptDebugInfoHolder objects in both directions between the CORBA-side class in this
 * package and the core-side class of the same name. It handles single objects and one- and
 * two-dimensional arrays. Each holder conversion builds a new holder and passes its value to
 * CoScriptDebugInfoConvertor. The array forms call the single form for each element, so every
 * level of nesting ends in that one step. Java picks the overload from the static type of the
 * argument.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptDebugInfoHolderConvertor  {

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder convert(CoScriptDebugInfoHolder other) {
    // A null holder maps to null, unlike the array forms, which never return null.
    if (other == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder();
    ret.value = CoScriptDebugInfoConvertor.convert(other.value);
    return ret;
  }

  public static CoScriptDebugInfoHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder other) {
    if (other == null) {
      return null;
    }
    CoScriptDebugInfoHolder ret = new CoScriptDebugInfoHolder();
    ret.value = CoScriptDebugInfoConvertor.convert(other.value);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder[] convert(CoScriptDebugInfoHolder[] other) {
    if (other == null) {
      // A null array yields a new zero-length array, so callers can loop over the result without a
      // null check.
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder[other.length];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder[][] convert(CoScriptDebugInfoHolder[][] other) {
    if (other == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder[other.length][];
    for (int i = 0; i < other.length; i++) {
      // Each row goes through the one-dimensional form, so a null row becomes an empty row: {{h},
      // null} turns into {{h'}, {}}. A null element inside a row stays null.
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static CoScriptDebugInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder[] other) {
    if (other == null) {
      return new CoScriptDebugInfoHolder[0];
    }
    CoScriptDebugInfoHolder[] ret = new CoScriptDebugInfoHolder[other.length];
    for (int i = 0; i < other.length; i++) {
      // The reverse direction works the same way, and the result always has the input's length.
      ret[i] = convert(other[i]);
    }
    return ret;
  }

  public static CoScriptDebugInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfoHolder[][] other) {
    if (other == null) {
      return new CoScriptDebugInfoHolder[0][];
    }
    CoScriptDebugInfoHolder[][] ret = new CoScriptDebugInfoHolder[other.length][];
    for (int i = 0; i < other.length; i++) {
      ret[i] = convert(other[i]);
    }
    return ret;
  }
}
