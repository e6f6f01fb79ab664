/*
 * Converts VXMLTransferResultHolder objects between the core contentfiltering package and this
 * CORBA package, both ways, for single holders and for one- and two-dimensional arrays. The
 * single-holder forms build a new holder and pass its value through VXMLTransferResultConvertor;
 * the array forms call them element by element. A null holder yields null, while a null array
 * yields an empty array, so callers using the array forms need not test the outer result for null.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public class VXMLTransferResultHolderConvertor
{
  public static VXMLTransferResultHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder pObj)
  {
    if (pObj == null) {
      return null;
    }
    VXMLTransferResultHolder pConvertedObj = new VXMLTransferResultHolder();
    // A null value inside a non-null holder converts to null through VXMLTransferResultConvertor,
    // giving a holder with a null value.
    pConvertedObj.value = VXMLTransferResultConvertor.convert(pObj.value);
    return pConvertedObj;
  }
  
  public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder convert(VXMLTransferResultHolder pObj)
  {
    if (pObj == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder pConvertedObj = new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder();
    pConvertedObj.value = VXMLTransferResultConvertor.convert(pObj.value);
    return pConvertedObj;
  }
  
  public static VXMLTransferResultHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[] pObj)
  {
    // Empty array rather than null; for a non-null input, each slot holds the converted holder, or
    // null where the input slot was null.
    if (pObj == null) {
      return new VXMLTransferResultHolder[0];
    }
    VXMLTransferResultHolder[] pConvertedObj = new VXMLTransferResultHolder[pObj.length];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
  
  public static VXMLTransferResultHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[][] pObj)
  {
    if (pObj == null) {
      return new VXMLTransferResultHolder[0][0];
    }
    // Rows are produced by the one-dimensional overload, so a null row becomes a zero-length row
    // and row lengths otherwise follow the input.
    VXMLTransferResultHolder[][] pConvertedObj = new VXMLTransferResultHolder[pObj.length][];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
  
  public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[] convert(VXMLTransferResultHolder[] pObj)
  {
    if (pObj == null) {
      return new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[0];
    }
    com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[] pConvertedObj = 
      new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[pObj.length];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
  
  public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[][] convert(VXMLTransferResultHolder[][] pObj)
  {
    // Same rule as the opposite direction: a null input gives an empty two-dimensional array.
    if (pObj == null) {
      return new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[0][0];
    }
    com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[][] pConvertedObj = 
      new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[pObj.length][];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
}
