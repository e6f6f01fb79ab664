/*
 * Converts VItemKindCounterList_tHolder objects between the core contentfiltering package and this
 * CORBA package, in both directions, for single holders and for one- and two-dimensional arrays.
 * Each array overload walks its input and calls the next lower overload for each element, ending
 * at the single-holder form. That form builds a new holder and passes its value array to
 * VItemKindCounterConvertor. A null holder maps to null, but a null array maps to an empty array,
 * so the array forms never return null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public class VItemKindCounterList_tHolderConvertor
{
  public static VItemKindCounterList_tHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder pObj)
  {
    if (pObj == null) {
      return null;
    }
    // A fresh holder is built in the target package; what a null value array becomes is decided by
    // VItemKindCounterConvertor.convert, not here.
    VItemKindCounterList_tHolder pConvertedObj = new VItemKindCounterList_tHolder();
    pConvertedObj.value = VItemKindCounterConvertor.convert(pObj.value);
    return pConvertedObj;
  }
  
  public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder convert(VItemKindCounterList_tHolder pObj)
  {
    if (pObj == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder pConvertedObj = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder();
    pConvertedObj.value = VItemKindCounterConvertor.convert(pObj.value);
    return pConvertedObj;
  }
  
  public static VItemKindCounterList_tHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder[] pObj)
  {
    if (pObj == null) {
      // Unlike the single-holder form, a null array gives a zero-length array, while a null
      // element inside a non-null array still becomes a null element.
      return new VItemKindCounterList_tHolder[0];
    }
    VItemKindCounterList_tHolder[] pConvertedObj = new VItemKindCounterList_tHolder[pObj.length];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
  
  public static VItemKindCounterList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder[][] pObj)
  {
    if (pObj == null) {
      return new VItemKindCounterList_tHolder[0][0];
    }
    // Only the outer dimension is allocated here, and each row is produced by the one-dimensional
    // overload, so a null row turns into an empty row: {null, {h}} gives {{}, {h'}}.
    VItemKindCounterList_tHolder[][] pConvertedObj = new VItemKindCounterList_tHolder[pObj.length][];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
  
  public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder[] convert(VItemKindCounterList_tHolder[] pObj)
  {
    // Mirrors the overload above in the core direction, with the same rule that null becomes an
    // empty array.
    if (pObj == null) {
      return new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder[0];
    }
    com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder[] pConvertedObj = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder[pObj.length];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
  
  public static com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder[][] convert(VItemKindCounterList_tHolder[][] pObj)
  {
    if (pObj == null) {
      return new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder[0][0];
    }
    // As in the other two-dimensional form, rows are allocated by the inner call, so rows may
    // differ in length, exactly as in the input.
    com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder[][] pConvertedObj = new com.quadetro.aris.cltech.common.core.contentfiltering.VItemKindCounterList_tHolder[pObj.length][];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
}
