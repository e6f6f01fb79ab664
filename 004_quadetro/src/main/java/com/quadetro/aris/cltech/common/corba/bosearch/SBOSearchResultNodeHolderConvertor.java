/*
 * Maps SBOSearchResultNode holders between the CORBA and core bosearch packages in both
 * directions, for single holders and one- and two-dimensional arrays. A single holder is rebuilt
 * as a new holder whose value goes through SBOSearchResultNodeConvertor, and the array overloads
 * loop over those single-holder conversions.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public class SBOSearchResultNodeHolderConvertor
{

  public static com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder convert(SBOSearchResultNodeHolder iH)
  {
    // A null holder gives null, but a holder with a null value gives a new holder whose value is
    // what the struct convertor returns for null, which is null.
    if (iH == null)
      return null;
    com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder oH = 
      new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder();
    oH.value = SBOSearchResultNodeConvertor.convert(iH.value);
    return oH;
  }

  public static SBOSearchResultNodeHolder convert(com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder oH)
  {
    if (oH == null)
      return null;
    SBOSearchResultNodeHolder iH = new SBOSearchResultNodeHolder();
    iH.value = SBOSearchResultNodeConvertor.convert(oH.value);
    return iH;
  }

  public static com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder[] convert(SBOSearchResultNodeHolder[] iHA)
  {
    // A null array yields a zero-length array, never null; null elements stay null in the same
    // positions.
    if (iHA == null)
      return new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder[0];
    com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder[] oHA = 
      new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder[iHA.length];
    for (int i = 0; i < iHA.length; ++i)
      oHA[i] = SBOSearchResultNodeHolderConvertor.convert(iHA[i]);
    return oHA;
  }

  public static com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder[][] convert(SBOSearchResultNodeHolder[][] iHAA)
  {
    if (iHAA == null)
      return new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder[0][];
    // Each row goes to the one-dimensional overload, so a null row comes out as an empty row and
    // every other row keeps its length.
    com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder[][] oHAA = new com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder[iHAA.length][];
    for (int i = 0; i < iHAA.length; ++i)
      oHAA[i] = SBOSearchResultNodeHolderConvertor.convert(iHAA[i]);
    return oHAA;
  }

  public static SBOSearchResultNodeHolder[] convert(com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder[] oHA)
  {
    if (oHA == null)
      return new SBOSearchResultNodeHolder[0];
    SBOSearchResultNodeHolder[] iHA = new SBOSearchResultNodeHolder[oHA.length];
    // Example: an input of length 3 with a null at index 1 gives an output of length 3 with a null
    // at index 1.
    for (int i = 0; i < oHA.length; ++i)
      iHA[i] = SBOSearchResultNodeHolderConvertor.convert(oHA[i]);
    return iHA;
  }

  public static SBOSearchResultNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNodeHolder[][] oHAA)
  {
    if (oHAA == null)
      return new SBOSearchResultNodeHolder[0][];
    SBOSearchResultNodeHolder[][] iHAA = new SBOSearchResultNodeHolder[oHAA.length][];
    for (int i = 0; i < oHAA.length; ++i)
      iHAA[i] = SBOSearchResultNodeHolderConvertor.convert(oHAA[i]);
    return iHAA;
  }

}
