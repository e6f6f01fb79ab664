/*
 * Converts IResultProgressHolder objects between the CORBA holder in this package and the core
 * holder of the same name, singly and in one- and two-dimensional arrays. Each conversion builds a
 * new holder and converts its value through IResultProgressConvertor. The two holders are
 * therefore separate objects, and a later assignment to one holder's value is not seen in the
 * other.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

/**
 * Convertor for a {@link IResultProgressHolder} (CORBA).
 * <p/>
 * <strong>Warning:</strong> Do not change this file, unless you know exactly what you are doing!
 */
public class IResultProgressHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder convert(IResultProgressHolder t) {
    if (t == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder result =
        new com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder();
    // A null holder yields null, but a holder whose value is null yields a new holder with a null
    // value, because the single-value convert returns null for null.
    result.value = IResultProgressConvertor.convert(t.value);
    return result;
  }

  public static IResultProgressHolder convert(com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder t) {
    if (t == null) {
      return null;
    }

    IResultProgressHolder result = new IResultProgressHolder();
    // Here the value is unwrapped from its adapter, so it must be an AAdapter, as
    // IResultProgressConvertor requires.
    result.value = IResultProgressConvertor.convert(t.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[] convert(
      IResultProgressHolder[] t) {
    if (t == null) {
      // A null array yields an empty array, while null elements stay null through the
      // single-holder overload.
      return new com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[0];
    }

    com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[] result =
        new com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[t.length];
    for (int i = 0; i < t.length; i++) {
      result[i] = convert(t[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[][] convert(
      IResultProgressHolder[][] t) {
    if (t == null) {
      return new com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[][] result =
        new com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[t.length][];
    for (int i = 0; i < t.length; i++) {
      // Rows go through the one-dimensional overload, so a null row becomes an empty row: {null}
      // gives {{}}.
      result[i] = convert(t[i]);
    }

    return result;
  }

  public static IResultProgressHolder[] convert(
      com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[] t) {
    if (t == null) {
      return new IResultProgressHolder[0];
    }

    IResultProgressHolder[] result = new IResultProgressHolder[t.length];
    for (int i = 0; i < t.length; i++) {
      result[i] = convert(t[i]);
    }

    return result;
  }

  public static IResultProgressHolder[][] convert(
      com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressHolder[][] t) {
    if (t == null) {
      // The same rules apply in this direction: a null outer array gives an empty array, and each
      // null row becomes an empty row.
      return new IResultProgressHolder[0][];
    }

    IResultProgressHolder[][] result = new IResultProgressHolder[t.length][];
    for (int i = 0; i < t.length; i++) {
      result[i] = convert(t[i]);
    }

    return result;
  }
}
