/*
 * Converts between the CORBA IPortalExportError and the core IPortalExportErrorBI, in both
 * directions, for single values, arrays and two-dimensional arrays. Array overloads allocate the
 * same length and convert slot by slot through the next lower overload. A single core value is
 * unwrapped to the stub its adapter holds, and a single CORBA value is wrapped in a new
 * IPortalExportErrorAdapter.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class IPortalExportErrorConvertor {
  public static IPortalExportError[][] convert(
      com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI[][] p) {
    // A null array gives an empty array, and a null row inside p gives an empty row through the
    // one-dimensional overload.
    if (p == null) {
      return new IPortalExportError[0][];
    }

    IPortalExportError[][] r =new IPortalExportError[p.length][];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI[][] convert(
      IPortalExportError[][] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI[0][];
    }

    com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI[][] r =
      new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI[p.length][];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static IPortalExportError[] convert(
      com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI[] p) {
    if (p == null) {
      return new IPortalExportError[0];
    }

    IPortalExportError[] r = new IPortalExportError[p.length];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI[] convert(
      IPortalExportError[] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI[0];
    }

    com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI[] r =
      new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI[p.length];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }
	
  public static IPortalExportError convert(com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI p) {
    if (p == null) return null;

    // The core value must be an instance of the framework core AAdapter; any other
    // IPortalExportErrorBI fails this cast with ClassCastException.
    return (IPortalExportError) ((com.quadetro.aris.common.cl.framework.core.AAdapter)p)._getStub();
  }
	
  public static com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI convert(
      IPortalExportError p) {
    if (p == null) return null;
    // Each call builds a new adapter, so converting the same stub twice gives two distinct
    // wrappers around it.
    return new IPortalExportErrorAdapter(p);
  }
}
