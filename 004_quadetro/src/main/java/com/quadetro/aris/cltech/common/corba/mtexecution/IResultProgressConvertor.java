/*
 * Converts in both directions between the core IResultProgressBI and the CORBA IResultProgress,
 * for single values and for one- and two-dimensional arrays.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IResultProgressConvertor {
  /**
   * Wraps the stub in a new IResultProgressAdapter each time; null gives null.
   */
  public static IResultProgressBI convert(IResultProgress obj) {
    return obj != null ? new IResultProgressAdapter(obj) : null;
  }

  public static IResultProgress convert(IResultProgressBI obj) {
    // Unwraps by casting to AAdapter and taking its stub. Any other IResultProgressBI
    // implementation fails the cast with a ClassCastException.
    return obj != null ? (IResultProgress)((AAdapter)obj)._getStub() : null;
  }

  public static IResultProgress[] convert(IResultProgressBI[] obj) {
    // A null array yields an empty array, never null. Null elements stay null through the
    // single-value convert.
    if (obj == null) {
      return new IResultProgress[0];
    }

    IResultProgress[] corba = new IResultProgress[obj.length];
    for (int i = 0; i < obj.length; i++) {
      corba[i] = convert(obj[i]);
    }

    return corba;
  }

  public static IResultProgress[][] convert(IResultProgressBI[][] obj) {
    if (obj == null) {
      return new IResultProgress[0][];
    }

    IResultProgress[][] corba = new IResultProgress[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      corba[i] = convert(obj[i]);
    }

    return corba;
  }

  public static IResultProgressBI[] convert(IResultProgress[] obj) {
    if (obj == null) {
      return new IResultProgressBI[0];
    }

    IResultProgressBI[] corba = new IResultProgressBI[obj.length];
    for (int i = 0; i < obj.length; i++) {
      corba[i] = convert(obj[i]);
    }

    return corba;
  }

  public static IResultProgressBI[][] convert(IResultProgress[][] obj) {
    if (obj == null) {
      return new IResultProgressBI[0][];
    }

    IResultProgressBI[][] corba = new IResultProgressBI[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      corba[i] = convert(obj[i]);
    }

    return corba;
  }
}
