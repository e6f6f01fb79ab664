/*
 * Converts HandshakeSapSoftwareCompInfoHolder objects in both directions between the core package
 * type and this package's type, with one overload per direction and per array depth. The
 * single-object overloads do the real work: they copy the wrapped value through
 * HandshakeSapSoftwareCompInfoConvertor. Each array overload loops and calls the overload one
 * depth lower, so nested arrays behave as the single case dictates. Java picks the overload from
 * the declared argument type, so the unqualified name means this package's holder and the
 * qualified name means the core one.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

/**
 * All members are static, and the public no-argument constructor holds no state.
 */
public class HandshakeSapSoftwareCompInfoHolderConvertor
{
  public HandshakeSapSoftwareCompInfoHolderConvertor()
  {
  }

  /**
   * A null holder gives null rather than an empty holder. Otherwise a fresh holder is built, so
   * the result never shares the holder object with the input; whether the wrapped value is shared
   * is up to HandshakeSapSoftwareCompInfoConvertor.
   */
  public static HandshakeSapSoftwareCompInfoHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder oLocalhandshakesapsoftwarecompinfoholder)
  {
    HandshakeSapSoftwareCompInfoHolder oRemotehandshakesapsoftwarecompinfoholder = null;
    if(oLocalhandshakesapsoftwarecompinfoholder != null)
    {
      oRemotehandshakesapsoftwarecompinfoholder = new HandshakeSapSoftwareCompInfoHolder();
      oRemotehandshakesapsoftwarecompinfoholder.value = HandshakeSapSoftwareCompInfoConvertor.convert(oLocalhandshakesapsoftwarecompinfoholder.value);
    }
    return oRemotehandshakesapsoftwarecompinfoholder;
  }

  /**
   * Mirror of the core-to-ejb overload: null in gives null out; anything else gives a new core
   * holder whose value is converted back by the same HandshakeSapSoftwareCompInfoConvertor class.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder convert(HandshakeSapSoftwareCompInfoHolder oRemotehandshakesapsoftwarecompinfoholder)
  {
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder oLocalhandshakesapsoftwarecompinfoholder = null;
    if(oRemotehandshakesapsoftwarecompinfoholder != null)
    {
      oLocalhandshakesapsoftwarecompinfoholder = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder();
      oLocalhandshakesapsoftwarecompinfoholder.value = HandshakeSapSoftwareCompInfoConvertor.convert(oRemotehandshakesapsoftwarecompinfoholder.value);
    }
    return oLocalhandshakesapsoftwarecompinfoholder;
  }

  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[] convert(HandshakeSapSoftwareCompInfoHolder aoRemotehandshakesapsoftwarecompinfoholder[])
  {
    // A null array yields an empty array, not null, unlike the single-object overload, so after
    // conversion a null input cannot be told apart from an empty one.
    if(aoRemotehandshakesapsoftwarecompinfoholder == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[0];
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder aoLocalhandshakesapsoftwarecompinfoholder[] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[aoRemotehandshakesapsoftwarecompinfoholder.length];
    // Each element goes through the single-object overload, so a null slot stays null and the
    // output keeps the input's length and order.
    for(int i = 0; i < aoRemotehandshakesapsoftwarecompinfoholder.length; i++)
      aoLocalhandshakesapsoftwarecompinfoholder[i] = convert(aoRemotehandshakesapsoftwarecompinfoholder[i]);

    return aoLocalhandshakesapsoftwarecompinfoholder;
  }

  public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[][] convert(HandshakeSapSoftwareCompInfoHolder aaoRemotehandshakesapsoftwarecompinfoholder[][])
  {
    // Rows are converted by the one-dimensional overload, so a null row turns into an empty row:
    // input {null, {h}} gives {{}, {h'}}, never a null row.
    if(aaoRemotehandshakesapsoftwarecompinfoholder == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder aaoLocalhandshakesapsoftwarecompinfoholder[][] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder[aaoRemotehandshakesapsoftwarecompinfoholder.length][];
    for(int i = 0; i < aaoRemotehandshakesapsoftwarecompinfoholder.length; i++)
      aaoLocalhandshakesapsoftwarecompinfoholder[i] = convert(aaoRemotehandshakesapsoftwarecompinfoholder[i]);

    return aaoLocalhandshakesapsoftwarecompinfoholder;
  }

  public static HandshakeSapSoftwareCompInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder aoLocalhandshakesapsoftwarecompinfoholder[])
  {
    if(aoLocalhandshakesapsoftwarecompinfoholder == null)
      return new HandshakeSapSoftwareCompInfoHolder[0];
    HandshakeSapSoftwareCompInfoHolder aoRemotehandshakesapsoftwarecompinfoholder[] = new HandshakeSapSoftwareCompInfoHolder[aoLocalhandshakesapsoftwarecompinfoholder.length];
    for(int i = 0; i < aoLocalhandshakesapsoftwarecompinfoholder.length; i++)
      aoRemotehandshakesapsoftwarecompinfoholder[i] = convert(aoLocalhandshakesapsoftwarecompinfoholder[i]);

    return aoRemotehandshakesapsoftwarecompinfoholder;
  }

  public static HandshakeSapSoftwareCompInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapSoftwareCompInfoHolder aaoLocalhandshakesapsoftwarecompinfoholder[][])
  {
    if(aaoLocalhandshakesapsoftwarecompinfoholder == null)
      return new HandshakeSapSoftwareCompInfoHolder[0][];
    HandshakeSapSoftwareCompInfoHolder aaoRemotehandshakesapsoftwarecompinfoholder[][] = new HandshakeSapSoftwareCompInfoHolder[aaoLocalhandshakesapsoftwarecompinfoholder.length][];
    for(int i = 0; i < aaoLocalhandshakesapsoftwarecompinfoholder.length; i++)
      aaoRemotehandshakesapsoftwarecompinfoholder[i] = convert(aaoLocalhandshakesapsoftwarecompinfoholder[i]);

    return aaoRemotehandshakesapsoftwarecompinfoholder;
  }
}
