/*
 * Converts portal-import-error holders in both directions between the core scimport type and this
 * package's remote type, both singly and as one- and two-dimensional arrays. A single conversion
 * builds a new holder and passes the wrapped value through IPortalImportErrorConvertor. The array
 * overloads map each element through the single overloads. The direction is chosen only by the
 * static parameter type, so a caller picks it by the type of the argument it passes.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

public class IPortalImportErrorHolderConvertor
{
  public static IPortalImportErrorHolder convert(com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder objToConv)
  {
    // A null holder maps to null, unlike a null array, which maps to an empty array.
    if (null == objToConv)
      return null;
    IPortalImportErrorHolder objConv = new IPortalImportErrorHolder();
    // The value is converted rather than shared, so the new holder refers to an object of the
    // other side's type, not the caller's instance.
    objConv.value = IPortalImportErrorConvertor.convert(objToConv.value);
    return objConv;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder convert(IPortalImportErrorHolder objToConv) {
    if (null == objToConv)
      return null;
    com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder objConv = new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder();
    objConv.value = IPortalImportErrorConvertor.convert(objToConv.value);
    return objConv;
  }

  public static IPortalImportErrorHolder[] convert(com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[] objToConv) {
    // A null array yields a zero-length array rather than null, so callers can loop without a null
    // check. A null element inside the array still becomes a null element.
    if (null == objToConv)
      return new IPortalImportErrorHolder[0];
    IPortalImportErrorHolder[] objConv = new IPortalImportErrorHolder[objToConv.length];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }

  public static IPortalImportErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[][] objToConv) {
    if (null == objToConv)
      return new IPortalImportErrorHolder[0][];
    // Only the outer dimension is allocated here. Each row is built by the one-dimensional
    // overload, so a null row becomes an empty row: {null, {h}} becomes {{}, {h'}}.
    IPortalImportErrorHolder[][] objConv = new IPortalImportErrorHolder[objToConv.length][];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[] convert(IPortalImportErrorHolder[] objToConv) {
    if (null == objToConv)
      return new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[0];
    com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[] objConv = new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[objToConv.length];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[][] convert(IPortalImportErrorHolder[][] objToConv) {
    if (null == objToConv)
      return new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[0][];
    com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[][] objConv = new com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorHolder[objToConv.length][];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }
}
