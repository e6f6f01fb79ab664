/*
 * Translates SQueryInput holders between the CORBA and core packages, in both directions, singly
 * and in one- and two-dimensional arrays. Each single conversion makes a new holder on the other
 * side and converts the held value with SQueryInputConvertor. The array forms loop over the
 * one-level-smaller overload. Null holders map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** Convertor for holders of SQueryInputHolder. */
public class SQueryInputHolderConvertor
{
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder convert(SQueryInputHolder objSrc)
  {
    // A null holder gives null, not an empty holder.
    if (objSrc == null) return null;
    com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder objDest = new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder();
    // The held query input is converted field by field through SQueryInputConvertor; a null value
    // comes back as null.
    objDest.value = SQueryInputConvertor.convert(objSrc.value);
    return objDest;
  }
  //--------------------------------------------------------------------------
  public static SQueryInputHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder objSrc)
  {
    if (objSrc == null) return null;
    SQueryInputHolder objDest = new SQueryInputHolder();
    // Core-to-CORBA direction with the same steps.
    objDest.value = SQueryInputConvertor.convert(objSrc.value);
    return objDest;
  }
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder[] convert(SQueryInputHolder[] arrSrc)
  {
    // A null array maps to a length-0 array.
    if (arrSrc == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder[0];
    com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder[] arrDest = new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder[arrSrc.length];
    // Per-element conversion keeps length and order; null entries stay null.
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SQueryInputHolderConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder[][] convert(SQueryInputHolder[][] arrSrc)
  {
    // A null outer array yields zero rows.
    if (arrSrc == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder[0][];
    com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder[][] arrDest = new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder[arrSrc.length][];
    int i=0; while (i < arrSrc.length) {
      // Rows convert through the one-dimensional overload, so a null row becomes an empty row:
      // {null} becomes {{}}.
      arrDest[i] = SQueryInputHolderConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static SQueryInputHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder[] arrSrc)
  {
    // Reverse direction; null gives an empty array.
    if (arrSrc == null) return new SQueryInputHolder[0];
    SQueryInputHolder[] arrDest = new SQueryInputHolder[arrSrc.length];
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SQueryInputHolderConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static SQueryInputHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SQueryInputHolder[][] arrSrc)
  {
    // Reverse two-dimensional case; null rows become empty rows.
    if (arrSrc == null) return new SQueryInputHolder[0][];
    SQueryInputHolder[][] arrDest = new SQueryInputHolder[arrSrc.length][];
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SQueryInputHolderConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
}
