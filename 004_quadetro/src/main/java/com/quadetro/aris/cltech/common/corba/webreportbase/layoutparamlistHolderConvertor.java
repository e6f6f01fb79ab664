/*
 * Translates layoutparamlistHolder objects between this CORBA package and the core webreportbase
 * package in both directions, for single holders, arrays and two-dimensional arrays. Each
 * single-holder conversion builds a new holder and runs the VLayoutParams array through
 * VLayoutParamsConvertor from the layoutoptions package. The array overloads step down one
 * dimension per call until they reach those single-holder methods. A null single holder maps to
 * null, while a null array of any depth maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParamsConvertor;

public class layoutparamlistHolderConvertor {

  /**
   * The contained array is translated by VLayoutParamsConvertor, not assigned directly, before
   * being stored in the new core holder.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder convert(layoutparamlistHolder holder) {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder();
    wrapped.value = VLayoutParamsConvertor.convert(holder.value);
    return wrapped;
  }

  /**
   * Reverse of the method above: the core holder's array goes through VLayoutParamsConvertor into
   * a new CORBA holder.
   */
  public static layoutparamlistHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder holder) {
    if (holder == null) {
      return null;
    }
    layoutparamlistHolder wrapped = new layoutparamlistHolder();
    wrapped.value = VLayoutParamsConvertor.convert(holder.value);
    return wrapped;
  }

  /**
   * Keeps the input length; a null slot maps to null through the single-holder overload.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder[] convert(layoutparamlistHolder[] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder[0];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder[] wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder[holder.length];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  /**
   * A null row turns into an empty inner array, because the one-dimensional overload returns new
   * array[0] for null; {{a}, null} becomes {{a'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder[][] convert(layoutparamlistHolder[][] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder[][] wrapped = new com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder[holder.length][];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  public static layoutparamlistHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder[] holder) {
    if (holder == null) {
      return new layoutparamlistHolder[0];
    }
    layoutparamlistHolder[] wrapped = new layoutparamlistHolder[holder.length];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

  /**
   * Mirrors the core-bound two-dimensional overload, so null rows again become empty arrays.
   */
  public static layoutparamlistHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.layoutparamlistHolder[][] holder) {
    if (holder == null) {
      return new layoutparamlistHolder[0][];
    }
    layoutparamlistHolder[][] wrapped = new layoutparamlistHolder[holder.length][];
    for (int i=0;i<wrapped.length;i++) {
      wrapped[i] = convert(holder[i]);
    }
    return wrapped;
  }

}
