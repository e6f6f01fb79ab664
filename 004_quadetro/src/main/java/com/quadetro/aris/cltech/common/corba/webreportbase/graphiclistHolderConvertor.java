/*
 * Translates graphiclistHolder objects between this CORBA package and the core webreportbase
 * package, in both directions, for single holders, arrays and two-dimensional arrays. Each array
 * overload loops over its input and calls the overload one level shallower for each slot, so all
 * element work ends in the two single-holder methods. A null single holder stays null, while a
 * null array of either depth becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class graphiclistHolderConvertor {

  /**
   * Builds a fresh core holder and assigns the CORBA holder's value field to it as is; the value
   * itself goes through no conversion step.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder convert(graphiclistHolder holder) {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder();
    wrapped.value = holder.value;
    return wrapped;
  }

  /**
   * Mirror of the method above: a fresh CORBA holder receives the core holder's value field
   * unchanged.
   */
  public static graphiclistHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder holder) {
    if (holder == null) {
      return null;
    }
    graphiclistHolder wrapped = new graphiclistHolder();
    wrapped.value = holder.value;
    return wrapped;
  }

  /**
   * The result always has the input's length, and a null slot stays null because the single-holder
   * overload returns null for it.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[] convert(graphiclistHolder[] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[] wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[holder.length];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  /**
   * Rows pass through the one-dimensional overload, so a null row becomes an empty array rather
   * than null; for example {{a, b}, null} yields {{a', b'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[][] convert(graphiclistHolder[][] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[][] wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[holder.length][];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  public static graphiclistHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[] holder) {
    if (holder == null) {
      return new graphiclistHolder[0];
    }
    graphiclistHolder[] wrapped = new graphiclistHolder[holder.length];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  /**
   * Same shape rules as the core-bound two-dimensional overload, run in the opposite direction.
   */
  public static graphiclistHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.graphiclistHolder[][] holder) {
    if (holder == null) {
      return new graphiclistHolder[0][];
    }
    graphiclistHolder[][] wrapped = new graphiclistHolder[holder.length][];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

}
