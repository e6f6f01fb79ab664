/*
 * Converts ISCImport holders between the core scimport type and this package's type, singly and as
 * one- and two-dimensional arrays. Each single conversion creates a fresh holder and converts its
 * value through ISCImportConvertor, which turns a core ISCImportBI into a StubHolder or the
 * reverse. The overload, and so the direction, is chosen by the argument's static type.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

public class ISCImportHolderConvertor
{
  public static ISCImportHolder convert(com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder objToConv)
  {
    // A null holder maps to null, while null arrays map to empty arrays.
    if (null == objToConv)
      return null;
    ISCImportHolder objConv = new ISCImportHolder();
    // A null value inside the holder stays null, because ISCImportConvertor returns null for null
    // input.
    objConv.value = ISCImportConvertor.convert(objToConv.value);
    return objConv;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder convert(ISCImportHolder objToConv) {
    if (null == objToConv)
      return null;
    com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder objConv = new com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder();
    objConv.value = ISCImportConvertor.convert(objToConv.value);
    return objConv;
  }

  public static ISCImportHolder[] convert(com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[] objToConv) {
    // Returning an empty array lets callers iterate the result without a null check.
    if (null == objToConv)
      return new ISCImportHolder[0];
    ISCImportHolder[] objConv = new ISCImportHolder[objToConv.length];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }

  public static ISCImportHolder[][] convert(com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[][] objToConv) {
    if (null == objToConv)
      return new ISCImportHolder[0][];
    // Each row goes through the one-dimensional overload, so {null} becomes {{}}.
    ISCImportHolder[][] objConv = new ISCImportHolder[objToConv.length][];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[] convert(ISCImportHolder[] objToConv) {
    if (null == objToConv)
      return new com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[0];
    com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[] objConv = new com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[objToConv.length];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }

  public static com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[][] convert(ISCImportHolder[][] objToConv) {
    if (null == objToConv)
      return new com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[0][];
    com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[][] objConv = new com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[objToConv.length][];
    for (int i = 0; i < objToConv.length; ++i) {
      objConv[i] = convert(objToConv[i]);
    }

    return objConv;
  }
}
