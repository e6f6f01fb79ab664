/*
 * Converts HandshakeValueListHolder objects in both directions between the core package type and
 * this package's type, for single objects, arrays and arrays of arrays. The single-object
 * overloads hand the wrapped array to the array overloads of HandshakeValueConvertor, which
 * consult the registry once per element. The array overloads here only loop over the overload one
 * depth lower.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class HandshakeValueListHolderConvertor
{
  public HandshakeValueListHolderConvertor()
  {
  }

  public static HandshakeValueListHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder oLocalhandshakevaluelistholder)
  {
    HandshakeValueListHolder oRemotehandshakevaluelistholder = null;
    if(oLocalhandshakevaluelistholder != null)
    {
      oRemotehandshakevaluelistholder = new HandshakeValueListHolder();
      // The value array goes through HandshakeValueConvertor's array overload, which returns a
      // zero-length array for null. A holder with a null value therefore comes out with a value of
      // length 0, not null, and the reverse method does the same.
      oRemotehandshakevaluelistholder.value = HandshakeValueConvertor.convert(oLocalhandshakevaluelistholder.value);
    }
    return oRemotehandshakevaluelistholder;
  }

  /**
   * Reverse direction: null gives null, and anything else gives a new core holder whose array is
   * converted element by element back to the core type.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder convert(HandshakeValueListHolder oRemotehandshakevaluelistholder)
  {
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder oLocalhandshakevaluelistholder = null;
    if(oRemotehandshakevaluelistholder != null)
    {
      oLocalhandshakevaluelistholder = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder();
      oLocalhandshakevaluelistholder.value = HandshakeValueConvertor.convert(oRemotehandshakevaluelistholder.value);
    }
    return oLocalhandshakevaluelistholder;
  }

  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[] convert(HandshakeValueListHolder aoRemotehandshakevaluelistholder[])
  {
    // A null array of holders gives an empty array. Non-null input keeps its length, and each
    // element, null or not, is passed to the single-holder overload.
    if(aoRemotehandshakevaluelistholder == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[0];
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder aoLocalhandshakevaluelistholder[] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[aoRemotehandshakevaluelistholder.length];
    for(int i = 0; i < aoRemotehandshakevaluelistholder.length; i++)
      aoLocalhandshakevaluelistholder[i] = convert(aoRemotehandshakevaluelistholder[i]);

    return aoLocalhandshakevaluelistholder;
  }

  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[][] convert(HandshakeValueListHolder aaoRemotehandshakevaluelistholder[][])
  {
    // Rows go through the one-dimensional overload, so a null row is replaced by an empty row
    // rather than kept as null.
    if(aaoRemotehandshakevaluelistholder == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[0][];
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder aaoLocalhandshakevaluelistholder[][] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder[aaoRemotehandshakevaluelistholder.length][];
    for(int i = 0; i < aaoRemotehandshakevaluelistholder.length; i++)
      aaoLocalhandshakevaluelistholder[i] = convert(aaoRemotehandshakevaluelistholder[i]);

    return aaoLocalhandshakevaluelistholder;
  }

  public static HandshakeValueListHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder aoLocalhandshakevaluelistholder[])
  {
    // Toward this package's type the rules are the same: a null array gives an empty array, and
    // elements convert one by one.
    if(aoLocalhandshakevaluelistholder == null)
      return new HandshakeValueListHolder[0];
    HandshakeValueListHolder aoRemotehandshakevaluelistholder[] = new HandshakeValueListHolder[aoLocalhandshakevaluelistholder.length];
    for(int i = 0; i < aoLocalhandshakevaluelistholder.length; i++)
      aoRemotehandshakevaluelistholder[i] = convert(aoLocalhandshakevaluelistholder[i]);

    return aoRemotehandshakevaluelistholder;
  }

  public static HandshakeValueListHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueListHolder aaoLocalhandshakevaluelistholder[][])
  {
    if(aaoLocalhandshakevaluelistholder == null)
      return new HandshakeValueListHolder[0][];
    HandshakeValueListHolder aaoRemotehandshakevaluelistholder[][] = new HandshakeValueListHolder[aaoLocalhandshakevaluelistholder.length][];
    for(int i = 0; i < aaoLocalhandshakevaluelistholder.length; i++)
      aaoRemotehandshakevaluelistholder[i] = convert(aaoLocalhandshakevaluelistholder[i]);

    return aaoRemotehandshakevaluelistholder;
  }
}
