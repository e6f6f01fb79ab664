/*
 * Maps SQueryInput between its CORBA form and its core form, in both directions, singly and in
 * one- and two-dimensional arrays. A single conversion creates a new target and converts each of
 * the four fields through the convertor for that field's type, so nested ids, object lists, the
 * operator and the match lists all end up in the target side's types. The array overloads call the
 * single overload for each element; a null object gives null and a null array gives an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** Convertor for SQueryInput. */
public class SQueryInputConvertor
{
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput convert(SQueryInput objSrc)
  {
    // Null input gives null, so a missing query input stays missing.
    if (objSrc == null) return null;
    com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput objDest = new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput();
    // Each field uses its own type's convertor because VGUID, VSOID, AttrMatchOp and SAttrMatch
    // each exist on both sides.
    objDest.m_QueryID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(objSrc.m_QueryID);
    objDest.m_StartObjects = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(objSrc.m_StartObjects);
    objDest.m_AttrMatchOp = com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOpConvertor.convert(objSrc.m_AttrMatchOp);
    // SAttrMatchConvertor is unqualified only because it lives in this same package; it converts
    // the whole array in one call.
    objDest.m_ResultAttrMatches = SAttrMatchConvertor.convert(objSrc.m_ResultAttrMatches);
    return objDest;
  }
  //--------------------------------------------------------------------------
  public static SQueryInput convert(com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput objSrc)
  {
    if (objSrc == null) return null;
    SQueryInput objDest = new SQueryInput();
    // Core-to-CORBA direction, in the same field order as the method above.
    objDest.m_QueryID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(objSrc.m_QueryID);
    objDest.m_StartObjects = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(objSrc.m_StartObjects);
    objDest.m_AttrMatchOp = com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOpConvertor.convert(objSrc.m_AttrMatchOp);
    objDest.m_ResultAttrMatches = SAttrMatchConvertor.convert(objSrc.m_ResultAttrMatches);
    return objDest;
  }
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[] convert(SQueryInput[] arrSrc)
  {
    // A null array maps to a length-0 array, unlike a null single object.
    if (arrSrc == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[0];
    com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[] arrDest = new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[arrSrc.length];
    // Elements convert one at a time, so a null entry stays null at the same index.
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SQueryInputConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[][] convert(SQueryInput[][] arrSrc)
  {
    // A null outer array gives zero rows; the inner dimension is left unallocated.
    if (arrSrc == null) return new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[0][];
    com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[][] arrDest = new com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[arrSrc.length][];
    int i=0; while (i < arrSrc.length) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
      arrDest[i] = SQueryInputConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static SQueryInput[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[] arrSrc)
  {
    // Reverse direction; null gives an empty array.
    if (arrSrc == null) return new SQueryInput[0];
    SQueryInput[] arrDest = new SQueryInput[arrSrc.length];
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SQueryInputConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
  public static SQueryInput[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput[][] arrSrc)
  {
    // Reverse two-dimensional case; null rows again come back as empty rows.
    if (arrSrc == null) return new SQueryInput[0][];
    SQueryInput[][] arrDest = new SQueryInput[arrSrc.length][];
    int i=0; while (i < arrSrc.length) {
      arrDest[i] = SQueryInputConvertor.convert(arrSrc[i]);
      i++; }
    return arrDest;
  }
  //--------------------------------------------------------------------------
}
