/*
 * Converts between the CORBA IPortalImportError and the core IPortalImportErrorBI, in both
 * directions, for single values, arrays and two-dimensional arrays. Array overloads allocate the
 * same length and convert slot by slot through the next lower overload. A single core value is
 * unwrapped to the stub its adapter holds, and a single CORBA value is wrapped in a new
 * IPortalImportErrorAdapter.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class IPortalImportErrorConvertor {
  public static IPortalImportError[][] convert(
      com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI[][] p) {
    // A null array gives an empty array, and a null row inside p gives an empty row through the
    // one-dimensional overload.
    if (p == null) {
      return new IPortalImportError[0][];
    }

    IPortalImportError[][] r =new IPortalImportError[p.length][];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI[][] convert(
      IPortalImportError[][] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI[0][];
    }

    com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI[][] r =
      new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI[p.length][];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static IPortalImportError[] convert(
      com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI[] p) {
    if (p == null) {
      return new IPortalImportError[0];
    }

    IPortalImportError[] r = new IPortalImportError[p.length];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI[] convert(
      IPortalImportError[] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI[0];
    }

    com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI[] r =
      new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI[p.length];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }
	
  public static IPortalImportError convert(com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI p) {
    if (p == null) return null;

    // The core value must be an instance of the framework core AAdapter; any other
    // IPortalImportErrorBI fails this cast with ClassCastException.
    return (IPortalImportError) ((com.quadetro.aris.common.cl.framework.core.AAdapter)p)._getStub();
  }
	
  public static com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI convert(
      IPortalImportError p) {
    if (p == null) return null;
    // Each call builds a new adapter, so converting the same stub twice gives two distinct
    // wrappers around it.
    return new IPortalImportErrorAdapter(p);
  }
}
