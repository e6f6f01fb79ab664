/*
 * Maps KPIOp holders between the CORBA bosearch package and the core bosearch package in both
 * directions, for single holders and one- and two-dimensional arrays. Array overloads convert
 * element by element through the single-holder overloads, and those copy the wrapped value through
 * KPIOpConvertor.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public class KPIOpHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder convert(KPIOpHolder iH)
  {
    // A null holder yields null rather than an empty holder, so an absent holder stays absent.
    if (iH == null)
      return null;
    com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder oH = new com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder();
    oH.value = KPIOpConvertor.convert(iH.value);
    return oH;
  }

  public static KPIOpHolder convert(com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder oH)
  {
    if (oH == null)
      return null;
    KPIOpHolder iH = new KPIOpHolder();
    iH.value = KPIOpConvertor.convert(oH.value);
    return iH;
  }

  public static com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder[] convert(KPIOpHolder[] iHA)
  {
    // A null array becomes an empty array rather than null, unlike the single-holder case; null
    // elements inside an array stay null because each one goes through the single-holder null
    // check.
    if (iHA == null)
      return new com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder[0];
    com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder[] oHA = 
      new com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder[iHA.length];
    for (int i = 0; i < iHA.length; ++i)
      oHA[i] = KPIOpHolderConvertor.convert(iHA[i]);
    return oHA;
  }

  public static com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder[][] convert(KPIOpHolder[][] iHAA)
  {
    if (iHAA == null)
      return new com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder[0][];
    // Only the outer dimension is allocated here; each row is filled by the one-dimensional
    // overload, so a null row comes back as an empty row.
    com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder[][] oHAA = 
      new com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder[iHAA.length][];
    for (int i = 0; i < iHAA.length; ++i)
      oHAA[i] = KPIOpHolderConvertor.convert(iHAA[i]);
    return oHAA;
  }

  public static KPIOpHolder[] convert(com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder[] oHA)
  {
    if (oHA == null)
      return new KPIOpHolder[0];
    KPIOpHolder[] iHA = new KPIOpHolder[oHA.length];
    for (int i = 0; i < oHA.length; ++i)
      iHA[i] = KPIOpHolderConvertor.convert(oHA[i]);
    return iHA;
  }

  public static KPIOpHolder[][] convert(com.quadetro.aris.cltech.common.core.bosearch.KPIOpHolder[][] oHAA)
  {
    if (oHAA == null)
      return new KPIOpHolder[0][];
    KPIOpHolder[][] iHAA = new KPIOpHolder[oHAA.length][];
    for (int i = 0; i < oHAA.length; ++i)
      iHAA[i] = KPIOpHolderConvertor.convert(oHAA[i]);
    return iHAA;
  }

}
