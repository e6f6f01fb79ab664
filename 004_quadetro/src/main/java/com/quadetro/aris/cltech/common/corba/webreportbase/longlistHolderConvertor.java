/*
 * Translates longlistHolder objects between this CORBA package and the core webreportbase package,
 * both ways, for single holders, arrays and two-dimensional arrays. The int array inside each
 * holder is assigned straight across with no per-element work, so both holders end up referencing
 * the same array. The array overloads call the overload one dimension shallower per slot. A null
 * single holder gives null, and a null array of either depth gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class longlistHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder convert(longlistHolder holder) {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder();
    // Assigns the same int array reference, so a later change to its elements is seen through both
    // holders.
    wrapped.value = holder.value;
    return wrapped;
  }

  public static longlistHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder holder) {
    if (holder == null) {
      return null;
    }
    longlistHolder wrapped = new longlistHolder();
    wrapped.value = holder.value;
    return wrapped;
  }

  /**
   * Output has the input's length; null slots stay null.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder[] convert(longlistHolder[] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder[] wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder[holder.length];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  /**
   * A null row becomes an empty inner array through the one-dimensional overload; for example
   * {{h}, null} yields {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder[][] convert(longlistHolder[][] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder[][] wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder[holder.length][];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  public static longlistHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder[] holder) {
    if (holder == null) {
      return new longlistHolder[0];
    }
    longlistHolder[] wrapped = new longlistHolder[holder.length];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  /**
   * Same row rules as the core-bound two-dimensional overload, in the opposite direction.
   */
  public static longlistHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.longlistHolder[][] holder) {
    if (holder == null) {
      return new longlistHolder[0][];
    }
    longlistHolder[][] wrapped = new longlistHolder[holder.length][];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

}
