/*
 * Converts HandshakeSapSoftwareCompInfoListHolder objects in both directions between the core
 * package type and this package's type, for single objects, arrays and arrays of arrays. Only the
 * single-object overloads build holders, and they pass the wrapped array to
 * HandshakeSapSoftwareCompInfoConvertor. Every array overload just loops over the overload one
 * depth lower. Because the overloads differ only in parameter type, the declared type of the
 * argument decides both the direction and the depth.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

/**
 * Stateless: every method is static and the constructor sets nothing.
 */
public class HandshakeSapSoftwareCompInfoListHolderConvertor
{
  public HandshakeSapSoftwareCompInfoListHolderConvertor()
  {
  }

  /**
   * Returns null for a null holder. Otherwise it returns a new holder whose value is the array
   * converted by HandshakeSapSoftwareCompInfoConvertor, so that class, not this one, decides how a
   * null or empty value array comes out.
   */
  public static HandshakeSapSoftwareCompInfoListHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder oLocalhandshakesapsoftwarecompinfolistholder)
  {
    HandshakeSapSoftwareCompInfoListHolder oRemotehandshakesapsoftwarecompinfolistholder = null;
    if(oLocalhandshakesapsoftwarecompinfolistholder != null)
    {
      oRemotehandshakesapsoftwarecompinfolistholder = new HandshakeSapSoftwareCompInfoListHolder();
      // The value field is a HandshakeSapSoftwareCompInfo array, so this call resolves to an
      // array-taking overload of HandshakeSapSoftwareCompInfoConvertor, which converts the whole
      // list in one call.
      oRemotehandshakesapsoftwarecompinfolistholder.value = HandshakeSapSoftwareCompInfoConvertor.convert(oLocalhandshakesapsoftwarecompinfolistholder.value);
    }
    return oRemotehandshakesapsoftwarecompinfolistholder;
  }

  /**
   * Reverse direction with the same null handling: a null ejb holder gives null, and anything else
   * gives a new core holder with its array converted back.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder convert(HandshakeSapSoftwareCompInfoListHolder oRemotehandshakesapsoftwarecompinfolistholder)
  {
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder oLocalhandshakesapsoftwarecompinfolistholder = null;
    if(oRemotehandshakesapsoftwarecompinfolistholder != null)
    {
      oLocalhandshakesapsoftwarecompinfolistholder = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder();
      oLocalhandshakesapsoftwarecompinfolistholder.value = HandshakeSapSoftwareCompInfoConvertor.convert(oRemotehandshakesapsoftwarecompinfolistholder.value);
    }
    return oLocalhandshakesapsoftwarecompinfolistholder;
  }

  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[] convert(HandshakeSapSoftwareCompInfoListHolder aoRemotehandshakesapsoftwarecompinfolistholder[])
  {
    // A null array gives a zero-length array instead of null, so the result can always be
    // iterated; a non-null array of length n gives a new array of length n.
    if(aoRemotehandshakesapsoftwarecompinfolistholder == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[0];
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder aoLocalhandshakesapsoftwarecompinfolistholder[] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[aoRemotehandshakesapsoftwarecompinfolistholder.length];
    // Elements go one by one through the single-holder overload, and null elements stay null at
    // the same index.
    for(int i = 0; i < aoRemotehandshakesapsoftwarecompinfolistholder.length; i++)
      aoLocalhandshakesapsoftwarecompinfolistholder[i] = convert(aoRemotehandshakesapsoftwarecompinfolistholder[i]);

    return aoLocalhandshakesapsoftwarecompinfolistholder;
  }

  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[][] convert(HandshakeSapSoftwareCompInfoListHolder aaoRemotehandshakesapsoftwarecompinfolistholder[][])
  {
    // A null outer array gives an empty outer array. Each row is passed to the one-dimensional
    // overload, which turns a null row into an empty row, so {null} becomes {{}}.
    if(aaoRemotehandshakesapsoftwarecompinfolistholder == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[0][];
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder aaoLocalhandshakesapsoftwarecompinfolistholder[][] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder[aaoRemotehandshakesapsoftwarecompinfolistholder.length][];
    for(int i = 0; i < aaoRemotehandshakesapsoftwarecompinfolistholder.length; i++)
      aaoLocalhandshakesapsoftwarecompinfolistholder[i] = convert(aaoRemotehandshakesapsoftwarecompinfolistholder[i]);

    return aaoLocalhandshakesapsoftwarecompinfolistholder;
  }

  public static HandshakeSapSoftwareCompInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder aoLocalhandshakesapsoftwarecompinfolistholder[])
  {
    if(aoLocalhandshakesapsoftwarecompinfolistholder == null)
      return new HandshakeSapSoftwareCompInfoListHolder[0];
    HandshakeSapSoftwareCompInfoListHolder aoRemotehandshakesapsoftwarecompinfolistholder[] = new HandshakeSapSoftwareCompInfoListHolder[aoLocalhandshakesapsoftwarecompinfolistholder.length];
    for(int i = 0; i < aoLocalhandshakesapsoftwarecompinfolistholder.length; i++)
      aoRemotehandshakesapsoftwarecompinfolistholder[i] = convert(aoLocalhandshakesapsoftwarecompinfolistholder[i]);

    return aoRemotehandshakesapsoftwarecompinfolistholder;
  }

  public static HandshakeSapSoftwareCompInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoListHolder aaoLocalhandshakesapsoftwarecompinfolistholder[][])
  {
    if(aaoLocalhandshakesapsoftwarecompinfolistholder == null)
      return new HandshakeSapSoftwareCompInfoListHolder[0][];
    HandshakeSapSoftwareCompInfoListHolder aaoRemotehandshakesapsoftwarecompinfolistholder[][] = new HandshakeSapSoftwareCompInfoListHolder[aaoLocalhandshakesapsoftwarecompinfolistholder.length][];
    for(int i = 0; i < aaoLocalhandshakesapsoftwarecompinfolistholder.length; i++)
      aaoRemotehandshakesapsoftwarecompinfolistholder[i] = convert(aaoLocalhandshakesapsoftwarecompinfolistholder[i]);

    return aaoRemotehandshakesapsoftwarecompinfolistholder;
  }
}
