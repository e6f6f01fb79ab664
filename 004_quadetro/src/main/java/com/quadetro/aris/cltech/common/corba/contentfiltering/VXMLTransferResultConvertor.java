/*
 * Copies VXMLTransferResult between the core contentfiltering form and this CORBA form, for single
 * results and for one- and two-dimensional arrays, in both directions. The single-object overloads
 * build a new result, send the two list fields through VErrorMessagesConvertor and
 * VItemKindCounterConvertor, and copy the int and boolean directly. The array overloads call them
 * element by element. A null result converts to null, while a null array converts to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public class VXMLTransferResultConvertor
{
  public static VXMLTransferResult convert(com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult pObj)
  {
    if (pObj == null) {
      return null;
    }
    VXMLTransferResult pConvertedObj = new VXMLTransferResult();
    
    // Only the two list fields go through other convertors; m_lDuration and m_Success are
    // primitives and are copied by value.
    pConvertedObj.m_lstErrors = VErrorMessagesConvertor.convert(pObj.m_lstErrors);
    pConvertedObj.m_ItemStatistic = VItemKindCounterConvertor.convert(pObj.m_ItemStatistic);
    pConvertedObj.m_lDuration = pObj.m_lDuration;
    pConvertedObj.m_Success = pObj.m_Success;
    return pConvertedObj;
  }
  
  public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult convert(VXMLTransferResult pObj)
  {
    if (pObj == null) {
      return null;
    }
    // Reverse direction of the overload above; both field lists must stay in step when the struct
    // gains or loses a field, or the new field is silently left at its default.
    com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult pConvertedObj = new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult();
    pConvertedObj.m_lstErrors = VErrorMessagesConvertor.convert(pObj.m_lstErrors);
    pConvertedObj.m_ItemStatistic = VItemKindCounterConvertor.convert(pObj.m_ItemStatistic);
    pConvertedObj.m_lDuration = pObj.m_lDuration;
    pConvertedObj.m_Success = pObj.m_Success;
    return pConvertedObj;
  }
  
  public static VXMLTransferResult[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[] pObj)
  {
    if (pObj == null) {
      // A null outer array gives length 0, while a null element inside a non-null array stays null
      // through the single-object overload.
      return new VXMLTransferResult[0];
    }
    VXMLTransferResult[] pConvertedObj = new VXMLTransferResult[pObj.length];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
  
  public static VXMLTransferResult[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[][] pObj)
  {
    if (pObj == null) {
      return new VXMLTransferResult[0][0];
    }
    // Only the outer dimension is allocated; each row comes from the one-dimensional overload, so
    // a null row becomes an empty one: {{r}, null} gives {{r'}, {}}.
    VXMLTransferResult[][] pConvertedObj = new VXMLTransferResult[pObj.length][];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
  
  public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[] convert(VXMLTransferResult[] pObj)
  {
    if (pObj == null) {
      return new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[0];
    }
    com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[] pConvertedObj = new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[pObj.length];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
  
  public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[][] convert(VXMLTransferResult[][] pObj)
  {
    if (pObj == null) {
      // Same null rule as the other direction: an empty array of empty arrays, never null.
      return new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[0][0];
    }
    com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[][] pConvertedObj = 
      new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult[pObj.length][];
    for (int i = 0; i < pObj.length; i++) {
      pConvertedObj[i] = convert(pObj[i]);
    }
    return pConvertedObj;
  }
}
