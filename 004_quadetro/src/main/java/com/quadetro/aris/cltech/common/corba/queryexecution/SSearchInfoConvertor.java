/*
 * Maps SSearchInfo between its CORBA and core forms, in both directions, singly and in one- and
 * two-dimensional arrays. The kind, name condition, operator and attribute match array each pass
 * through their own convertor. The two int arrays are handed over as the same references. Array
 * overloads call the single overload per element; null objects give null and null arrays give
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** Convertor for SSearchInfo. */
public class SSearchInfoConvertor
{
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo convert(SSearchInfo objSrc)
  {
    // Null input gives null.
    if (objSrc == null) return null;
    com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo objDest = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo();
    // The search kind goes through ItemKindConvertor because each side has its own ItemKind type.
    objDest.m_SearchKind = com.quadetro.aris.cltech.common.corba.queryexecution.ItemKindConvertor.convert(objSrc.m_SearchKind);
    // int[] is the same type on both sides, so the array is assigned, not converted; source and
    // result then share it, and a change through one shows through the other.
    objDest.m_SearchKindTypeNums = objSrc.m_SearchKindTypeNums;
    objDest.m_SymbolTypeNums = objSrc.m_SymbolTypeNums;
    // The name condition is converted as a nested structure through STextMatchConvertor.
    objDest.m_NameMatch = com.quadetro.aris.cltech.common.corba.queryexecution.STextMatchConvertor.convert(objSrc.m_NameMatch);
    objDest.m_AttrMatchOp = com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOpConvertor.convert(objSrc.m_AttrMatchOp);
    // SAttrMatchConvertor converts the whole attribute match array in one call.
    objDest.m_ResultAttrMatches = SAttrMatchConvertor.convert(objSrc.m_ResultAttrMatches);
    return objDest;
  }
  //--------------------------------------------------------------------------
  public static SSearchInfo convert(com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo objSrc)
  {
    // Reverse direction, field for field in the same order as the method above.
    if (objSrc == null) return null;
    SSearchInfo objDest = new SSearchInfo();
    objDest.m_SearchKind = com.quadetro.aris.cltech.common.corba.queryexecution.ItemKindConvertor.convert(objSrc.m_SearchKind);
    // The type number arrays are again shared by reference in this direction.
    objDest.m_SearchKindTypeNums = objSrc.m_SearchKindTypeNums;
    objDest.m_SymbolTypeNums = objSrc.m_SymbolTypeNums;
    objDest.m_NameMatch = com.quadetro.aris.cltech.common.corba.queryexecution.STextMatchConvertor.convert(objSrc.m_NameMatch);
    objDest.m_AttrMatchOp = com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOpConvertor.convert(objSrc.m_AttrMatchOp);
    objDest.m_ResultAttrMatches = SAttrMatchConvertor.convert(objSrc.m_ResultAttrMatches);
    return objDest;
  }
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[] convert(SSearchInfo[] arrSrc)
  {
    // A null array maps to a length-0 array, not null.
    if (arrSrc == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[0];
    com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[] arrDest = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[arrSrc.length];
    // Elements convert one at a time; null entries stay null at their index.
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SSearchInfoConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[][] convert(SSearchInfo[][] arrSrc)
  {
    // A null outer array yields zero rows.
    if (arrSrc == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[0][];
    com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[][] arrDest = new com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[arrSrc.length][];
    int i=0; while (i < arrSrc.length) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
      arrDest[i] = SSearchInfoConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static SSearchInfo[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[] arrSrc)
  {
    // Reverse direction; null gives an empty array.
    if (arrSrc == null) return new SSearchInfo[0];
    SSearchInfo[] arrDest = new SSearchInfo[arrSrc.length];
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SSearchInfoConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static SSearchInfo[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo[][] arrSrc)
  {
    // Reverse two-dimensional case; null rows become empty rows.
    if (arrSrc == null) return new SSearchInfo[0][];
    SSearchInfo[][] arrDest = new SSearchInfo[arrSrc.length][];
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SSearchInfoConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
}
