/*
 * Translates SIdenticalNamedObjectsResult holders between the CORBA package and the core package,
 * in both directions, for single holders and for one- and two-dimensional arrays. Each single
 * conversion builds a fresh holder of the other side and runs its value through
 * SIdenticalNamedObjectsResultConvertor. The array overloads loop over the elements and call the
 * single-holder overload, and the two-dimensional ones call the one-dimensional ones for each row.
 * A null holder becomes null, but a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** Convertor for holders of SIdenticalNamedObjectsResultHolder. */
public class SIdenticalNamedObjectsResultHolderConvertor
{
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder convert(SIdenticalNamedObjectsResultHolder objSrc)
  {
    // A null holder maps to null, not to an empty holder.
    if (objSrc == null) return null;
    com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder objDest = new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder();
    // The held value goes through the result convertor rather than being assigned, so the new
    // holder gets the core side's own result type.
    objDest.value = SIdenticalNamedObjectsResultConvertor.convert(objSrc.value);
    return objDest;
  }
  //--------------------------------------------------------------------------
  public static SIdenticalNamedObjectsResultHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder objSrc)
  {
    if (objSrc == null) return null;
    SIdenticalNamedObjectsResultHolder objDest = new SIdenticalNamedObjectsResultHolder();
    // Same steps in the core-to-CORBA direction.
    objDest.value = SIdenticalNamedObjectsResultConvertor.convert(objSrc.value);
    return objDest;
  }
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder[] convert(SIdenticalNamedObjectsResultHolder[] arrSrc)
  {
    // A null array maps to a length-0 array, so callers can loop over the result without a null
    // check.
    if (arrSrc == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder[0];
    com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder[] arrDest = new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder[arrSrc.length];
    // Positions are kept: a null element maps to null through the single overload, so [h, null]
    // becomes [h', null] with the same length.
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SIdenticalNamedObjectsResultHolderConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder[][] convert(SIdenticalNamedObjectsResultHolder[][] arrSrc)
  {
    // A null outer array maps to an array with no rows.
    if (arrSrc == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder[0][];
    // Only the outer dimension is allocated here; each row comes from the one-dimensional
    // overload.
    com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder[][] arrDest = new com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder[arrSrc.length][];
    int i=0; while (i < arrSrc.length) {
      // A null row turns into an empty row, not null, because the one-dimensional overload returns
      // length 0 for null: {null, {h}} becomes {{}, {h'}}.
      arrDest[i] = SIdenticalNamedObjectsResultHolderConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static SIdenticalNamedObjectsResultHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder[] arrSrc)
  {
    // Reverse direction; null again gives an empty array, not null.
    if (arrSrc == null) return new SIdenticalNamedObjectsResultHolder[0];
    SIdenticalNamedObjectsResultHolder[] arrDest = new SIdenticalNamedObjectsResultHolder[arrSrc.length];
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SIdenticalNamedObjectsResultHolderConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static SIdenticalNamedObjectsResultHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResultHolder[][] arrSrc)
  {
    // Reverse two-dimensional case; null rows become empty rows here as well.
    if (arrSrc == null) return new SIdenticalNamedObjectsResultHolder[0][];
    SIdenticalNamedObjectsResultHolder[][] arrDest = new SIdenticalNamedObjectsResultHolder[arrSrc.length][];
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SIdenticalNamedObjectsResultHolderConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
}
