/*
 * Converts HandshakeValueHolder objects in both directions between the core package type and this
 * package's type, for single objects, arrays and arrays of arrays. The single-object overloads
 * wrap a new holder around the value converted by HandshakeValueConvertor, so any user-defined
 * convertor registered for HandshakeValue also applies to the wrapped value. The array overloads
 * only loop over the overload one depth lower.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class HandshakeValueHolderConvertor
{
  public HandshakeValueHolderConvertor()
  {
  }

  /**
   * A null holder gives null. A holder whose value is null gives a new holder whose value is also
   * null, because HandshakeValueConvertor returns null for a null HandshakeValue.
   */
  public static HandshakeValueHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder oLocalhandshakevalueholder)
  {
    HandshakeValueHolder oRemotehandshakevalueholder = null;
    if(oLocalhandshakevalueholder != null)
    {
      oRemotehandshakevalueholder = new HandshakeValueHolder();
      oRemotehandshakevalueholder.value = HandshakeValueConvertor.convert(oLocalhandshakevalueholder.value);
    }
    return oRemotehandshakevalueholder;
  }

  /**
   * Reverse direction with identical null rules: a null holder gives null, a null value stays
   * null, and otherwise the result is a new core holder around the converted value.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder convert(HandshakeValueHolder oRemotehandshakevalueholder)
  {
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder oLocalhandshakevalueholder = null;
    if(oRemotehandshakevalueholder != null)
    {
      oLocalhandshakevalueholder = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder();
      oLocalhandshakevalueholder.value = HandshakeValueConvertor.convert(oRemotehandshakevalueholder.value);
    }
    return oLocalhandshakevalueholder;
  }

  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[] convert(HandshakeValueHolder aoRemotehandshakevalueholder[])
  {
    // A null array returns a zero-length array rather than null; otherwise the output has the same
    // length, with null elements left null.
    if(aoRemotehandshakevalueholder == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[0];
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder aoLocalhandshakevalueholder[] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[aoRemotehandshakevalueholder.length];
    for(int i = 0; i < aoRemotehandshakevalueholder.length; i++)
      aoLocalhandshakevalueholder[i] = convert(aoRemotehandshakevalueholder[i]);

    return aoLocalhandshakevalueholder;
  }

  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[][] convert(HandshakeValueHolder aaoRemotehandshakevalueholder[][])
  {
    // Each row passes through the one-dimensional overload, so a null row becomes an empty row:
    // {null} becomes {{}}.
    if(aaoRemotehandshakevalueholder == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[0][];
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder aaoLocalhandshakevalueholder[][] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder[aaoRemotehandshakevalueholder.length][];
    for(int i = 0; i < aaoRemotehandshakevalueholder.length; i++)
      aaoLocalhandshakevalueholder[i] = convert(aaoRemotehandshakevalueholder[i]);

    return aaoLocalhandshakevalueholder;
  }

  public static HandshakeValueHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder aoLocalhandshakevalueholder[])
  {
    // The same rules apply toward this package's type: a null array gives an empty array, and each
    // element goes through the single-holder overload.
    if(aoLocalhandshakevalueholder == null)
      return new HandshakeValueHolder[0];
    HandshakeValueHolder aoRemotehandshakevalueholder[] = new HandshakeValueHolder[aoLocalhandshakevalueholder.length];
    for(int i = 0; i < aoLocalhandshakevalueholder.length; i++)
      aoRemotehandshakevalueholder[i] = convert(aoLocalhandshakevalueholder[i]);

    return aoRemotehandshakevalueholder;
  }

  public static HandshakeValueHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValueHolder aaoLocalhandshakevalueholder[][])
  {
    if(aaoLocalhandshakevalueholder == null)
      return new HandshakeValueHolder[0][];
    HandshakeValueHolder aaoRemotehandshakevalueholder[][] = new HandshakeValueHolder[aaoLocalhandshakevalueholder.length][];
    for(int i = 0; i < aaoLocalhandshakevalueholder.length; i++)
      aaoRemotehandshakevalueholder[i] = convert(aaoLocalhandshakevalueholder[i]);

    return aaoRemotehandshakevalueholder;
  }
}
