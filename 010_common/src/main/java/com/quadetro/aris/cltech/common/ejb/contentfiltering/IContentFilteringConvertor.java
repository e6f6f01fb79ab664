/*
 * Converts content filtering references between the client form IContentFilteringBI and the
 * transport form StubHolder, which pairs a key with a remote stub. When a convertor is registered
 * in ARegistry under the IContentFiltering class name, it handles both directions. Otherwise a
 * StubHolder becomes a new IContentFilteringAdapter, and an adapter is unpacked back into its key
 * and stub. The array overloads convert element by element through the single overloads.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IContentFilteringConvertor {
  public static IContentFilteringBI convert(StubHolder prmStubHolder) {
    if (prmStubHolder == null) {
      return null;
    }

    // A registered convertor takes precedence over the built-in adapter mapping, in both
    // directions.
    IConvertor convertor = ARegistry.getUserDefConvertor(IContentFiltering.class.getName());
    if (convertor != null) {
      return (IContentFilteringBI) convertor.convert(prmStubHolder);
    }

    return new IContentFilteringAdapter(prmStubHolder.getKey(),(IContentFiltering) prmStubHolder.getStub());
  }

  public static StubHolder convert(IContentFilteringBI prmIContentFiltering) {
    if (prmIContentFiltering == null) {
      return null;
    }

    IConvertor convertor = ARegistry.getUserDefConvertor(IContentFiltering.class.getName());
    if (convertor != null) {
      return (StubHolder) convertor.convert(prmIContentFiltering);
    }

    // Without a registered convertor the argument must be an AAdapter, such as one created by the
    // method above, or this cast throws ClassCastException.
    AAdapter adapter = (AAdapter) prmIContentFiltering;
    return new StubHolder(adapter._getKey(), (IContentFiltering) adapter._getStub());
  }

  public static StubHolder[] convert(IContentFilteringBI[] prmIContentFiltering) {
    if(prmIContentFiltering == null){
      // A null array yields an empty array rather than null, while null elements stay null in the
      // result.
      return new StubHolder[0];
    }

    StubHolder[] retVal = new StubHolder[prmIContentFiltering.length];
    for (int i = 0; i < prmIContentFiltering.length; i++) {
      retVal[i] = convert(prmIContentFiltering[i]);
    }
    return retVal;
  }

  public static StubHolder[][] convert(IContentFilteringBI[][] prmIContentFiltering) {
    if(prmIContentFiltering == null){
      // Rows go through the one-dimensional overload, so {{x}, null} becomes {{holder}, {}}: the
      // null row turns into an empty row.
      return new StubHolder[0][];
    }

    StubHolder[][] retVal = new StubHolder[prmIContentFiltering.length][];
    for (int i = 0; i < prmIContentFiltering.length; i++) {
      retVal[i] = convert(prmIContentFiltering[i]);
    }
    return retVal;
  }

  public static IContentFilteringBI[] convert(StubHolder[] prmIContentFiltering) {
    if(prmIContentFiltering == null){
      return new IContentFilteringBI[0];
    }

    IContentFilteringBI[] retVal = new IContentFilteringBI[prmIContentFiltering.length];
    for (int i = 0; i < prmIContentFiltering.length; i++) {
      retVal[i] = convert(prmIContentFiltering[i]);
    }
    return retVal;
  }

  public static IContentFilteringBI[][] convert(StubHolder[][] prmIContentFiltering) {
    if(prmIContentFiltering == null){
      return new IContentFilteringBI[0][];
    }

    IContentFilteringBI[][] retVal = new IContentFilteringBI[prmIContentFiltering.length][];
    for (int i = 0; i < prmIContentFiltering.length; i++) {
      retVal[i] = convert(prmIContentFiltering[i]);
    }
    return retVal;
  }

}
