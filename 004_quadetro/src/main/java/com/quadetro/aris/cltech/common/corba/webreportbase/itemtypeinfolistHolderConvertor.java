/*
 * Translates itemtypeinfolistHolder objects between this CORBA package and the core webreportbase
 * package, both ways, for single holders, arrays and two-dimensional arrays. Unlike a plain field
 * copy, each single-holder conversion passes the AItemTypeInfo array through
 * AItemTypeInfoConvertor, so element translation lives there. The array overloads call the
 * overload one level shallower per slot. A null single holder maps to null, and a null array of
 * either depth maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class itemtypeinfolistHolderConvertor {

  /**
   * Wraps a fresh core holder around the result of AItemTypeInfoConvertor on the CORBA holder's
   * array; this method does no element work of its own.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder convert(itemtypeinfolistHolder holder) {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder();
    wrapped.value = AItemTypeInfoConvertor.convert(holder.value);
    return wrapped;
  }

  /**
   * Reverse direction: the core holder's array goes through AItemTypeInfoConvertor before it lands
   * in a new CORBA holder.
   */
  public static itemtypeinfolistHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder holder) {
    if (holder == null) {
      return null;
    }
    itemtypeinfolistHolder wrapped = new itemtypeinfolistHolder();
    wrapped.value = AItemTypeInfoConvertor.convert(holder.value);
    return wrapped;
  }

  /**
   * Output length matches input length, and a null slot stays null through the single-holder
   * overload.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder[] convert(itemtypeinfolistHolder[] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder[] wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder[holder.length];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  /**
   * A null row becomes an empty inner array, since the one-dimensional overload turns null into
   * new array[0]; so {{h}, null} yields {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder[][] convert(itemtypeinfolistHolder[][] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder[][] wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder[holder.length][];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  public static itemtypeinfolistHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder[] holder) {
    if (holder == null) {
      return new itemtypeinfolistHolder[0];
    }
    itemtypeinfolistHolder[] wrapped = new itemtypeinfolistHolder[holder.length];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  /**
   * Same row handling as the core-bound two-dimensional overload, in the opposite direction.
   */
  public static itemtypeinfolistHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.itemtypeinfolistHolder[][] holder) {
    if (holder == null) {
      return new itemtypeinfolistHolder[0][];
    }
    itemtypeinfolistHolder[][] wrapped = new itemtypeinfolistHolder[holder.length][];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

}
