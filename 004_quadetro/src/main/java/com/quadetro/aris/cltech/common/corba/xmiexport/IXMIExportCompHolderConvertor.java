/*
 * Copies IXMIExportComp holders between their core and CORBA forms. Each conversion creates a new
 * holder and converts the held value with IXMIExportCompConvertor, which wraps a stub in an
 * adapter in one direction and unwraps an adapter in the other. The array overloads convert
 * element by element, so a null holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class IXMIExportCompHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder convert(IXMIExportCompHolder src)
  {
    if (src == null) {
      return null;
    }
    // A new holder is created, so the source holder is left untouched; a null held value stays
    // null through the convertor.
    com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder tgt = new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder();
    tgt.value = IXMIExportCompConvertor.convert(src.value);
    return tgt;
  }
  public static IXMIExportCompHolder convert(com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder src)
  {
    if (src == null) {
      return null;
    }
    IXMIExportCompHolder tgt = new IXMIExportCompHolder();
    // Unwrapping needs the held core value to be an AAdapter, as IXMIExportCompConvertor casts it.
    tgt.value = IXMIExportCompConvertor.convert(src.value);
    return tgt;
  }
  public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[] convert(IXMIExportCompHolder[] src)
  {
    if (src == null) {
      return new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[0];
    }
    // The result has the same length as the source, and a null element stays null through the
    // single-holder overload.
    com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[] tgt = new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[src.length];
    for (int i = 0; i < src.length; i++) {
      tgt[i] = convert(src[i]);
    }
    return tgt;
  }
  public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[][] convert(IXMIExportCompHolder[][] src)
  {
    if (src == null) {
      return new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[0][];
    }
    // Only the outer array is allocated here; a null row becomes an empty row through the
    // one-dimensional overload, so {null} gives {[]}.
    com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[][] tgt = new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[src.length][];
    for (int i = 0; i < src.length; i++) {
      tgt[i] = convert(src[i]);
    }
    return tgt;
  }
  public static IXMIExportCompHolder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[] src)
  {
    if (src == null) {
      return new IXMIExportCompHolder[0];
    }
    IXMIExportCompHolder[] tgt = new IXMIExportCompHolder[src.length];
    for (int i = 0; i < src.length; i++) {
      tgt[i] = convert(src[i]);
    }
    return tgt;
  }
  public static IXMIExportCompHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompHolder[][] src)
  {
    if (src == null) {
      return new IXMIExportCompHolder[0][];
    }
    IXMIExportCompHolder[][] tgt = new IXMIExportCompHolder[src.length][];
    for (int i = 0; i < src.length; i++) {
      tgt[i] = convert(src[i]);
    }
    return tgt;
  }
}
