/*
 * Converts between StubHolder, which pairs a key with a remote stub, and the ITransactionTypesBI
 * interface. Each single conversion first asks ARegistry for a user-defined convertor registered
 * under the ITransactionTypes class name. If one is found, the whole conversion is delegated to
 * it. Otherwise a StubHolder is wrapped in an ITransactionTypesAdapter, or an adapter is unwrapped
 * back into a StubHolder. Array overloads turn null into empty arrays and convert element by
 * element, keeping null elements as null.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;

public class ITransactionTypesConvertor
{
  public static ITransactionTypesBI convert(StubHolder o) {
    if (o == null)
      return null;
    // Both directions look up the same key, so one registered convertor has to accept StubHolder
    // as well as ITransactionTypesBI input.
    com.quadetro.aris.common.cl.framework.IConvertor cu = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webconnectivity.ITransactionTypes.class
      .getName());
    if (cu != null)
      return (ITransactionTypesBI) cu.convert(o);
    // The stub is cast to ITransactionTypes so it fits the adapter constructor.
    return new ITransactionTypesAdapter(o.getKey(), (ITransactionTypes) o.getStub());
  }
  
  public static StubHolder convert(ITransactionTypesBI obi) {
    if (obi == null)
      return null;
    com.quadetro.aris.common.cl.framework.IConvertor cu = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webconnectivity.ITransactionTypes.class
      .getName());
    if (cu != null)
      return (StubHolder) cu.convert(obi);
    // Without a registered convertor, the argument must extend AAdapter, or the cast throws
    // ClassCastException.
    com.quadetro.aris.common.cl.framework.ejb.AAdapter a = (com.quadetro.aris.common.cl.framework.ejb.AAdapter) obi;
    return new StubHolder(a._getKey(), (ITransactionTypes) a._getStub());
  }
  
  public static StubHolder[] convert(ITransactionTypesBI[] o) {
    if (o == null)
      return new StubHolder[0];
    StubHolder[] v = new StubHolder[o.length];
    for (int i = 0; i < o.length; i++)
      v[i] = convert(o[i]);
    return v;
  }
  
  public static StubHolder[][] convert(ITransactionTypesBI[][] o) {
    if (o == null)
      return new StubHolder[0][];
    StubHolder[][] v = new StubHolder[o.length][];
    for (int i = 0; i < o.length; i++)
      v[i] = convert(o[i]);
    return v;
  }
  
  public static ITransactionTypesBI[] convert(StubHolder[] o) {
    if (o == null)
      return new ITransactionTypesBI[0];
    ITransactionTypesBI[] v = new ITransactionTypesBI[o.length];
    for (int i = 0; i < o.length; i++)
      v[i] = convert(o[i]);
    return v;
  }
  
  public static ITransactionTypesBI[][] convert(StubHolder[][] o) {
    if (o == null)
      return new ITransactionTypesBI[0][];
    ITransactionTypesBI[][] v = new ITransactionTypesBI[o.length][];
    for (int i = 0; i < o.length; i++)
      v[i] = convert(o[i]);
    return v;
  }
}
