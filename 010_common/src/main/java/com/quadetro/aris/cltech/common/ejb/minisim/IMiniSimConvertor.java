/*
 * Converts between StubHolder, which carries a key and a remote IMiniSim stub, and the local
 * IMiniSimBI, singly and as one- and two-dimensional arrays. A convertor registered in ARegistry
 * under IMiniSim's class name takes over both single-item directions. Without one, a holder is
 * wrapped in a new IMiniSimAdapter, and an adapter is unpacked back into its key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.minisim;

import com.quadetro.aris.cltech.common.core.minisim.IMiniSimBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IMiniSimConvertor
{
  /**
   * A null holder gives null. The registry is consulted on every call, so a convertor registered
   * later applies from then on.
   */
  public static IMiniSimBI convert(StubHolder holder)
  {
    if (holder == null) {
      return null;
    }
    IConvertor convertor = ARegistry.getUserDefConvertor(IMiniSim.class.getName());
    if (convertor != null) {
      return (IMiniSimBI)convertor.convert(holder);
    }
    return new IMiniSimAdapter(holder.getKey(), (IMiniSim)holder.getStub());
  }
  
  public static StubHolder convert(IMiniSimBI bi)
  {
    if (bi == null) {
      return null;
    }
    IConvertor convertor = ARegistry.getUserDefConvertor(IMiniSim.class.getName());
    if (convertor != null) {
      return (StubHolder)convertor.convert(bi);
    }
    // Without a registered convertor, bi must be an AAdapter such as IMiniSimAdapter; any other
    // implementation fails here with ClassCastException.
    AAdapter adapter = (AAdapter)bi;
    return new StubHolder(adapter._getKey(), (IMiniSim)adapter._getStub());
  }
  
  public static StubHolder[] convert(IMiniSimBI[] bis)
  {
    if (bis == null) {
      // A null array gives an empty array rather than null, but a null element inside an array
      // still maps to null.
      return new StubHolder[0];
    }
    StubHolder[] holders = new StubHolder[bis.length];
    for (int i = 0; i < bis.length; i++) {
      holders[i] = convert(bis[i]);
    }
    return holders;
  }
  
  public static StubHolder[][] convert(IMiniSimBI[][] bis)
  {
    if (bis == null) {
      return new StubHolder[0][];
    }
    // Only the outer dimension is allocated here, and each row is filled by the one-dimensional
    // convert. For example, {null, {a}} becomes {{}, {holder of a}}.
    StubHolder[][] holders = new StubHolder[bis.length][];
    for (int i = 0; i < bis.length; i++) {
      holders[i] = convert(bis[i]);
    }
    return holders;
  }
  
  public static IMiniSimBI[] convert(StubHolder[] holders)
  {
    if (holders == null) {
      return new IMiniSimBI[0];
    }
    IMiniSimBI[] bis = new IMiniSimBI[holders.length];
    for (int i = 0; i < holders.length; i++) {
      bis[i] = convert(holders[i]);
    }
    return bis;
  }
  
  public static IMiniSimBI[][] convert(StubHolder[][] holders)
  {
    if (holders == null) {
      return new IMiniSimBI[0][];
    }
    IMiniSimBI[][] bis = new IMiniSimBI[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      bis[i] = convert(holders[i]);
    }
    return bis;
  }
}
