/*
 * Converts file progress references between the client form IFileProgressBI and the transport form
 * StubHolder. When a convertor is registered in ARegistry under the IFileProgress class name, it
 * handles both directions. Otherwise a StubHolder is wrapped in a new IFileProgressAdapter, and an
 * adapter is unpacked into its key and stub. IContentFilteringAdapter relies on the first
 * direction to return progress from a filtered transfer.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IFileProgressConvertor {
  /**
   * Without a registered convertor each call creates a new adapter, so converting the same
   * StubHolder twice gives two distinct objects that share one key and stub.
   */
  public static IFileProgressBI convert(StubHolder prmStubHolder) {
    if (prmStubHolder == null) {
      return null;
    }

    IConvertor convertor = ARegistry.getUserDefConvertor(IFileProgress.class.getName());
    if (convertor != null) {
      return (IFileProgressBI) convertor.convert(prmStubHolder);
    }

    return new IFileProgressAdapter(prmStubHolder.getKey(),(IFileProgress) prmStubHolder.getStub());
  }

  public static StubHolder convert(IFileProgressBI prmIFileProgress) {
    if (prmIFileProgress == null) {
      return null;
    }

    IConvertor convertor = ARegistry.getUserDefConvertor(IFileProgress.class.getName());
    if (convertor != null) {
      return (StubHolder) convertor.convert(prmIFileProgress);
    }

    // This cast requires an AAdapter, which holds when the object came from convert(StubHolder)
    // without a registered convertor.
    AAdapter adapter = (AAdapter) prmIFileProgress;
    return new StubHolder(adapter._getKey(), (IFileProgress) adapter._getStub());
  }

  public static StubHolder[] convert(IFileProgressBI[] prmIFileProgress) {
    if(prmIFileProgress == null){
      // Null arrays give empty arrays and null elements give null entries; two-dimensional arrays
      // convert row by row, so a null row becomes empty.
      return new StubHolder[0];
    }

    StubHolder[] retVal = new StubHolder[prmIFileProgress.length];
    for (int i = 0; i < prmIFileProgress.length; i++) {
      retVal[i] = convert(prmIFileProgress[i]);
    }
    return retVal;
  }

  public static StubHolder[][] convert(IFileProgressBI[][] prmIFileProgress) {
    if(prmIFileProgress == null){
      return new StubHolder[0][];
    }

    StubHolder[][] retVal = new StubHolder[prmIFileProgress.length][];
    for (int i = 0; i < prmIFileProgress.length; i++) {
      retVal[i] = convert(prmIFileProgress[i]);
    }
    return retVal;
  }

  public static IFileProgressBI[] convert(StubHolder[] prmIFileProgress) {
    if(prmIFileProgress == null){
      return new IFileProgressBI[0];
    }

    IFileProgressBI[] retVal = new IFileProgressBI[prmIFileProgress.length];
    for (int i = 0; i < prmIFileProgress.length; i++) {
      retVal[i] = convert(prmIFileProgress[i]);
    }
    return retVal;
  }

  public static IFileProgressBI[][] convert(StubHolder[][] prmIFileProgress) {
    if(prmIFileProgress == null){
      return new IFileProgressBI[0][];
    }

    IFileProgressBI[][] retVal = new IFileProgressBI[prmIFileProgress.length][];
    for (int i = 0; i < prmIFileProgress.length; i++) {
      retVal[i] = convert(prmIFileProgress[i]);
    }
    return retVal;
  }

}
