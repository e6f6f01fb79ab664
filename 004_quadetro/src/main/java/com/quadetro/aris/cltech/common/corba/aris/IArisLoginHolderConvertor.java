/*
 * Converts IArisLogin holders between the CORBA holder class and the core holder of the same
 * simple name, for single holders and for one- and two-dimensional arrays. Each single conversion
 * builds a fresh holder and converts its value through IArisLoginConvertor, so a stub becomes a
 * new adapter and an adapter is unwrapped to its stub. The result is a new object, so a value
 * written into one holder after conversion only reaches the other if it is converted again.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class IArisLoginHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder convert(IArisLoginHolder holderStub)
  {
    // A null holder maps to null, while a holder whose value is null maps to a new holder whose
    // value is null.
    if (holderStub == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder holderBI = new com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder();
    holderBI.value = IArisLoginConvertor.convert(holderStub.value);
    return holderBI;
  }

  public static IArisLoginHolder convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder holderBI)
  {
    if (holderBI == null)
    {
      return null;
    }
    IArisLoginHolder holderStub = new IArisLoginHolder();
    holderStub.value = IArisLoginConvertor.convert(holderBI.value);
    return holderStub;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[] convert(IArisLoginHolder[] holderStubs)
  {
    if (holderStubs == null)
    {
      // A null array gives an empty array, and in the two-dimensional forms a null row gives an
      // empty row.
      return new com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[0];
    }
    com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[] holderBIs = new com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[holderStubs.length];
    for (int i = 0; i < holderStubs.length; i++)
    {
      holderBIs[i] = convert(holderStubs[i]);
    }
    return holderBIs;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[][] convert(IArisLoginHolder[][] holderStubs)
  {
    if (holderStubs == null)
    {
      return new com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[][] holderBIs = new com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[holderStubs.length][];
    for (int i = 0; i < holderStubs.length; i++)
    {
      holderBIs[i] = convert(holderStubs[i]);
    }
    return holderBIs;
  }

  public static IArisLoginHolder[] convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[] holderBIs)
  {
    if (holderBIs == null)
    {
      return new IArisLoginHolder[0];
    }
    IArisLoginHolder[] holderStubs = new IArisLoginHolder[holderBIs.length];
    for (int i = 0; i < holderBIs.length; i++)
    {
      holderStubs[i] = convert(holderBIs[i]);
    }
    return holderStubs;
  }

  public static IArisLoginHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.IArisLoginHolder[][] holderBIs)
  {
    if (holderBIs == null)
    {
      return new IArisLoginHolder[0][];
    }
    IArisLoginHolder[][] holderStubs = new IArisLoginHolder[holderBIs.length][];
    for (int i = 0; i < holderBIs.length; i++)
    {
      holderStubs[i] = convert(holderBIs[i]);
    }
    return holderStubs;
  }
}
