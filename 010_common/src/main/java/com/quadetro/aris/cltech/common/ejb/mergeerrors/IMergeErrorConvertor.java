/*
 * Converts between StubHolder, a key paired with an IMergeError stub, and IMergeErrorBI, both
 * ways, for single values, arrays and two-level arrays. Each single-value overload first looks in
 * ARegistry for a convertor registered under the IMergeError interface name. When one is found,
 * its result is cast and returned. Otherwise the default path wraps the stub in a new
 * IMergeErrorAdapter or reads key and stub back out of an adapter. The array overloads call the
 * single-value overloads for each element, so the lookup repeats per element.
 */
package com.quadetro.aris.cltech.common.ejb.mergeerrors;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

public class IMergeErrorConvertor
{
  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI convert(StubHolder stubHolder)
  {
    if (stubHolder == null)
      return null;
    // The registry is keyed by the fully qualified IMergeError name, and the same key is looked up
    // in both directions.
    com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(IMergeError.class.getName());
    if (userDefConvertor != null)
      return (com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI) userDefConvertor.convert(stubHolder);

    // The stub held must be an IMergeError, or the cast throws ClassCastException.
    return new IMergeErrorAdapter(stubHolder.getKey(),(IMergeError)stubHolder.getStub());
  }

  public static StubHolder convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI adapter)
  {
    if (adapter == null)
      return null;
    com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(IMergeError.class.getName());
    if (userDefConvertor != null)
      return (StubHolder )userDefConvertor.convert(adapter);

    // With no registered convertor the adapter has to extend AAdapter, as IMergeErrorAdapter does,
    // since its key and stub are fetched through AAdapter's accessors.
    return new StubHolder(((com.quadetro.aris.common.cl.framework.ejb.AAdapter) adapter)._getKey(), ((IMergeError)((com.quadetro.aris.common.cl.framework.ejb.AAdapter) adapter)._getStub()));
  }

  public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[] adapters)
  {
    if (adapters == null)
      return new StubHolder[0];
    StubHolder[] stubs = new StubHolder[adapters.length];
    for(int i=0; i<adapters.length; i++)
      stubs[i] = convert(adapters[i]);
    return stubs;
  }

  public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[][] adapters)
  {
    if (adapters == null)
      return new StubHolder[0][];
    StubHolder[][] stubs = new StubHolder[adapters.length][];
    for(int i=0; i<adapters.length; i++)
      stubs[i] = convert(adapters[i]);
    return stubs;
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[] convert(StubHolder[] stubs)
  {
    // A null array yields an empty array, never null; null entries inside a non-null array remain
    // null.
    if (stubs == null)
      return new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[0];
    com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[] adapters = new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[stubs.length];
    for(int i=0; i<stubs.length; i++)
      adapters[i] = convert(stubs[i]);
    return adapters;
  }

  public static com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[][] convert(StubHolder[][] stubs)
  {
    if (stubs == null)
      return new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[0][];
    com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[][] adapters = new com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI[stubs.length][];
    for(int i=0; i<stubs.length; i++)
      adapters[i] = convert(stubs[i]);
    return adapters;
  }


}
