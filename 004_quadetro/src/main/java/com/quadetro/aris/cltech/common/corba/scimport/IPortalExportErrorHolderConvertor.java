/*
 * Converts IPortalExportErrorHolder objects between the CORBA and core packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. Array overloads keep the
 * input length and convert each slot through the next lower overload, ending at the single-holder
 * convert. That convert makes a new holder and passes the held reference through
 * IPortalExportErrorConvertor. Null arrays become empty arrays, and null holders stay null.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class IPortalExportErrorHolderConvertor {
  public static IPortalExportErrorHolder[][] convert(
      com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[][] p) {
    // A null outer array yields a zero-length array; a null row inside p becomes an empty row, so
    // {null} converts to an array holding one empty row.
    if (p == null) {
      return new IPortalExportErrorHolder[0][];
    }

    IPortalExportErrorHolder[][] r =new IPortalExportErrorHolder[p.length][];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[][] convert(
      IPortalExportErrorHolder[][] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[][] r =
      new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[p.length][];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static IPortalExportErrorHolder[] convert(
      com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[] p) {
    if (p == null) {
      return new IPortalExportErrorHolder[0];
    }

    IPortalExportErrorHolder[] r = new IPortalExportErrorHolder[p.length];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[] convert(
      IPortalExportErrorHolder[] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[0];
    }

    com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[] r =
      new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder[p.length];

    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }

    return r;
  }
	
  public static IPortalExportErrorHolder convert(com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder p) {
    if (p == null) return null;
    IPortalExportErrorHolder r = new IPortalExportErrorHolder();

    // The held reference goes through IPortalExportErrorConvertor, so a core value must be a
    // framework core AAdapter to be unwrapped, and a null value stays null inside a new holder.
    r.value = IPortalExportErrorConvertor.convert(p.value);
    return r;	
  }
	
  public static com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder convert(
      IPortalExportErrorHolder p) {
    if (p == null) return null;
    com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder r = 
      new com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorHolder();

    // Toward the core type, the held stub is wrapped in a new IPortalExportErrorAdapter each time.
    r.value = IPortalExportErrorConvertor.convert(p.value);
    return r;
  }
}
