/*
 * Translates IResultProgress references between the CORBA stub type and the core IResultProgressBI
 * type, singly and in one- and two-dimensional arrays. Stubs are wrapped in a new
 * IResultProgressAdapter, BI values are unwrapped by asking the adapter for its stub, and the
 * array overloads delegate element by element.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor for a {@link IResultProgress} (CORBA).
 * <p/>
 * <strong>Warning:</strong> Do not change this file, unless you know exactly what you are doing!
 */
public class IResultProgressConvertor {
  public static IResultProgressBI convert(IResultProgress t) {
    if (t == null) {
      return null;
    }

    return new IResultProgressAdapter(t);
  }

  public static IResultProgress convert(IResultProgressBI t) {
    if (t == null) {
      return null;
    }

    // t must be an AAdapter from the framework core package, otherwise this cast throws
    // ClassCastException.
    return (IResultProgress) ((AAdapter) t)._getStub();
  }

  public static IResultProgress[] convert(IResultProgressBI[] t) {
    if (t == null) {
      // A null array becomes an empty array rather than null, unlike the single-value overloads,
      // while null elements stay null.
      return new IResultProgress[0];
    }

    IResultProgress[] result = new IResultProgress[t.length];
    for (int i = 0; i < t.length; i++) {
      result[i] = convert(t[i]);
    }

    return result;
  }

  public static IResultProgress[][] convert(IResultProgressBI[][] t) {
    if (t == null) {
      return new IResultProgress[0][];
    }

    IResultProgress[][] result = new IResultProgress[t.length][];
    for (int i = 0; i < t.length; i++) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty array:
      // {{p}, null} yields {{stub of p}, {}}.
      result[i] = convert(t[i]);
    }

    return result;
  }

  public static IResultProgressBI[] convert(IResultProgress[] t) {
    if (t == null) {
      return new IResultProgressBI[0];
    }

    IResultProgressBI[] result = new IResultProgressBI[t.length];
    for (int i = 0; i < t.length; i++) {
      result[i] = convert(t[i]);
    }

    return result;
  }

  public static IResultProgressBI[][] convert(IResultProgress[][] t) {
    if (t == null) {
      return new IResultProgressBI[0][];
    }

    IResultProgressBI[][] result = new IResultProgressBI[t.length][];
    for (int i = 0; i < t.length; i++) {
      result[i] = convert(t[i]);
    }

    return result;
  }
}
