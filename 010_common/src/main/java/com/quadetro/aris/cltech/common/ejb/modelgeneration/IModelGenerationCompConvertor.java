/*
 * Converts between StubHolder, which holds a key and a remote IModelGenerationComp stub, and the
 * local IModelGenerationCompBI, singly and as one- and two-dimensional arrays. A convertor
 * registered in ARegistry under IModelGenerationComp's class name handles both single-item
 * directions. Otherwise a holder is wrapped in a new IModelGenerationCompAdapter, and an adapter
 * is unpacked back into key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IModelGenerationCompConvertor
{
  /**
   * A null holder gives null. The registry is looked up on each call rather than cached.
   */
  public static IModelGenerationCompBI convert(StubHolder holder)
  {
    if (holder == null) {
      return null;
    }
    IConvertor convertor = ARegistry.getUserDefConvertor(IModelGenerationComp.class.getName());
    if (convertor != null) {
      return (IModelGenerationCompBI)convertor.convert(holder);
    }
    return new IModelGenerationCompAdapter(holder.getKey(), (IModelGenerationComp)holder.getStub());
  }
  
  public static StubHolder convert(IModelGenerationCompBI bi)
  {
    if (bi == null) {
      return null;
    }
    IConvertor convertor = ARegistry.getUserDefConvertor(IModelGenerationComp.class.getName());
    if (convertor != null) {
      return (StubHolder)convertor.convert(bi);
    }
    // Without a registered convertor, bi must be an AAdapter, or a ClassCastException is thrown
    // here.
    AAdapter adapter = (AAdapter)bi;
    return new StubHolder(adapter._getKey(), (IModelGenerationComp)adapter._getStub());
  }
  
  public static StubHolder[] convert(IModelGenerationCompBI[] bis)
  {
    if (bis == null) {
      // A null array gives an empty array, but null elements stay null.
      return new StubHolder[0];
    }
    StubHolder[] holders = new StubHolder[bis.length];
    for (int i = 0; i < bis.length; i++) {
      holders[i] = convert(bis[i]);
    }
    return holders;
  }
  
  public static StubHolder[][] convert(IModelGenerationCompBI[][] bis)
  {
    if (bis == null) {
      return new StubHolder[0][];
    }
    // Only the outer array is created here. Each row comes from the one-dimensional convert, so a
    // null row becomes an empty row; for example, {null} becomes {{}}.
    StubHolder[][] holders = new StubHolder[bis.length][];
    for (int i = 0; i < bis.length; i++) {
      holders[i] = convert(bis[i]);
    }
    return holders;
  }
  
  public static IModelGenerationCompBI[] convert(StubHolder[] holders)
  {
    if (holders == null) {
      return new IModelGenerationCompBI[0];
    }
    IModelGenerationCompBI[] bis = new IModelGenerationCompBI[holders.length];
    for (int i = 0; i < holders.length; i++) {
      bis[i] = convert(holders[i]);
    }
    return bis;
  }
  
  /**
   * The two-dimensional reverse direction follows the same rule.
   */
  public static IModelGenerationCompBI[][] convert(StubHolder[][] holders)
  {
    if (holders == null) {
      return new IModelGenerationCompBI[0][];
    }
    IModelGenerationCompBI[][] bis = new IModelGenerationCompBI[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      bis[i] = convert(holders[i]);
    }
    return bis;
  }
}
