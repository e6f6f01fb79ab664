/*
 * Maps between the CORBA IConsolidationComponent reference and the core IConsolidationComponentBI
 * interface, singly and in one- and two-dimensional arrays. CORBA to core wraps the reference in a
 * new IConsolidationComponentAdapter, and core to CORBA takes the stub back out of the adapter, so
 * a round trip returns the original stub object.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IConsolidationComponentConvertor {
  public static IConsolidationComponentBI convert(IConsolidationComponent t) {
    if (t == null) {
      return null;
    }
    return new IConsolidationComponentAdapter(t);
  }

  public static IConsolidationComponent convert(IConsolidationComponentBI t) {
    if (t == null) {
      return null;
    }
    // Works only for BI objects that are instances of the imported AAdapter; any other
    // implementation throws ClassCastException.
    return (IConsolidationComponent) ((AAdapter) t)._getStub();
  }

  public static IConsolidationComponent[] convert(IConsolidationComponentBI[] t) {
    if (t == null) {
      // A null array becomes an empty array; null elements stay null through the single-object
      // overloads.
      return new IConsolidationComponent[0];
    }
    IConsolidationComponent[] netT = new IConsolidationComponent[t.length];
    for (int i = 0; i < t.length; i++) {
      netT[i] = convert(t[i]);
    }
    return netT;
  }

  public static IConsolidationComponent[][] convert(IConsolidationComponentBI[][] t) {
    if (t == null) {
      return new IConsolidationComponent[0][];
    }
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
    IConsolidationComponent[][] netT = new IConsolidationComponent[t.length][];
    for (int i = 0; i < t.length; i++) {
      netT[i] = convert(t[i]);
    }
    return netT;
  }

  public static IConsolidationComponentBI[] convert(IConsolidationComponent[] t) {
    if (t == null) {
      return new IConsolidationComponentBI[0];
    }
    IConsolidationComponentBI[] netT = new IConsolidationComponentBI[t.length];
    for (int i = 0; i < t.length; i++) {
      netT[i] = convert(t[i]);
    }
    return netT;
  }

  public static IConsolidationComponentBI[][] convert(IConsolidationComponent[][] t) {
    if (t == null) {
      return new IConsolidationComponentBI[0][];
    }
    IConsolidationComponentBI[][] netT = new IConsolidationComponentBI[t.length][];
    for (int i = 0; i < t.length; i++) {
      netT[i] = convert(t[i]);
    }
    return netT;
  }
}
