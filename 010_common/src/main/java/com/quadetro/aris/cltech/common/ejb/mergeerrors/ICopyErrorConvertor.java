/*
 * Converts between StubHolder, which pairs a key with an ICopyError stub, and ICopyErrorBI, in
 * both directions, for single values, arrays and two-level arrays. Both single-value overloads
 * first ask ARegistry for a convertor registered under the ICopyError interface name. If one is
 * registered it does the whole conversion; otherwise the default path builds an ICopyErrorAdapter
 * or unpacks one. Array overloads delegate element by element, so the registry lookup is repeated
 * for each element.
 */
package com.quadetro.aris.cltech.common.ejb.mergeerrors;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

public class ICopyErrorConvertor
{
  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI convert(StubHolder stubHolder)
  {
    if (stubHolder == null)
      return null;
    // The lookup key is the fully qualified name of ICopyError, and the same key is used in both
    // directions.
    com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(ICopyError.class.getName());
    if (userDefConvertor != null)
      return (com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI) userDefConvertor.convert(stubHolder);

    // The default path requires the stub to be an ICopyError; any other type fails the cast with
    // ClassCastException.
    return new ICopyErrorAdapter(stubHolder.getKey(),(ICopyError)stubHolder.getStub());
  }

  public static StubHolder convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI adapter)
  {
    if (adapter == null)
      return null;
    com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(ICopyError.class.getName());
    if (userDefConvertor != null)
      return (StubHolder )userDefConvertor.convert(adapter);

    // Without a registered convertor the adapter must be an AAdapter, such as ICopyErrorAdapter,
    // because the key and stub are read back from it unchanged.
    return new StubHolder(((com.quadetro.aris.common.cl.framework.ejb.AAdapter) adapter)._getKey(), ((ICopyError)((com.quadetro.aris.common.cl.framework.ejb.AAdapter) adapter)._getStub()));
  }

  public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[] adapters)
  {
    if (adapters == null)
      return new StubHolder[0];
    StubHolder[] stubs = new StubHolder[adapters.length];
    for(int i=0; i<adapters.length; i++)
      stubs[i] = convert(adapters[i]);
    return stubs;
  }

  public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[][] adapters)
  {
    if (adapters == null)
      return new StubHolder[0][];
    StubHolder[][] stubs = new StubHolder[adapters.length][];
    for(int i=0; i<adapters.length; i++)
      stubs[i] = convert(adapters[i]);
    return stubs;
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[] convert(StubHolder[] stubs)
  {
    if (stubs == null)
      return new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[0];
    com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[] adapters = new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[stubs.length];
    for(int i=0; i<stubs.length; i++)
      adapters[i] = convert(stubs[i]);
    return adapters;
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[][] convert(StubHolder[][] stubs)
  {
    if (stubs == null)
      return new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[0][];
    com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[][] adapters = new com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI[stubs.length][];
    for(int i=0; i<stubs.length; i++)
      adapters[i] = convert(stubs[i]);
    return adapters;
  }


}
