/*
 * Converts between the core IXMIExportCompBI and the CORBA IXMIExportComp stub, in both
 * directions, for single values and for one- and two-dimensional arrays. A stub becomes a new
 * IXMIExportCompAdapter, and an adapter is unwrapped by reading its stub back from AAdapter. The
 * array overloads call the single-value overloads element by element, so a null element maps to
 * null, while a null array maps to an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IXMIExportCompConvertor
{
  public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI convert(IXMIExportComp stub)
  {
    if (stub == null) {
      // A null stub yields null rather than an adapter around null.
      return null;
    }
    return new IXMIExportCompAdapter(stub);
  }
  public static IXMIExportComp convert(com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI adapter)
  {
    if (adapter == null) {
      return null;
    }
    // The argument must be an AAdapter; any other implementation of the core interface causes a
    // ClassCastException here.
    return (IXMIExportComp) ((AAdapter)adapter)._getStub();
  }
  public static IXMIExportComp[] convert(com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI[] adapters)
  {
    if (adapters == null) {
      // A null array becomes a zero-length array, so callers can loop over the result without a
      // null check.
      return new IXMIExportComp[0];
    }
    IXMIExportComp[] result = new IXMIExportComp[adapters.length];
    for (int i = 0; i < adapters.length; i++) {
      result[i] = convert(adapters[i]);
    }
    return result;
  }
  public static IXMIExportComp[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI[][] adapters)
  {
    if (adapters == null) {
      return new IXMIExportComp[0][];
    }
    // Only the outer dimension is allocated here, and each row comes from the one-dimensional
    // overload, so a null row becomes an empty row; for example {null, {a}} gives {[], [stub of
    // a]}.
    IXMIExportComp[][] result = new IXMIExportComp[adapters.length][];
    for (int i = 0; i < adapters.length; i++) {
      result[i] = convert(adapters[i]);
    }
    return result;
  }
  public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI[] convert(IXMIExportComp[] stubs)
  {
    if (stubs == null) {
      return new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI[0];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI[] result = new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI[stubs.length];
    for (int i = 0; i < stubs.length; i++) {
      result[i] = convert(stubs[i]);
    }
    return result;
  }
  public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI[][] convert(IXMIExportComp[][] stubs)
  {
    if (stubs == null) {
      return new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI[0][];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI[stubs.length][];
    for (int i = 0; i < stubs.length; i++) {
      result[i] = convert(stubs[i]);
    }
    return result;
  }
}
