/*
 * Converts between remote stub holders and core IVariantsBI objects, singly, in arrays and in
 * two-dimensional arrays. A convertor registered in ARegistry under the IVariants class name takes
 * over single conversions when present. Otherwise a holder is wrapped in a new IVariantsAdapter,
 * and an adapter is unwrapped into a StubHolder of its key and stub. The array overloads loop over
 * the single ones.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

import com.quadetro.aris.cltech.common.core.variants.IVariantsBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IVariantsConvertor
{
  public static IVariantsBI convert(StubHolder stubHolder)
  {
    if (stubHolder == null) {
      return null;
    }
    IConvertor conv = ARegistry.getUserDefConvertor(IVariants.class.getName());
    if (conv != null) {
      return (IVariantsBI)conv.convert(stubHolder);
    }
    return new IVariantsAdapter(stubHolder.getKey(), (IVariants)stubHolder.getStub());
  }
  
  public static StubHolder convert(IVariantsBI bean)
  {
    if (bean == null) {
      return null;
    }
    IConvertor conv = ARegistry.getUserDefConvertor(IVariants.class.getName());
    if (conv != null) {
      return (StubHolder)conv.convert(bean);
    }
    // Without a registered convertor the bean must be an AAdapter, otherwise this cast throws
    // ClassCastException.
    return new StubHolder(((AAdapter)bean)._getKey(), (IVariants)((AAdapter)bean)._getStub());
  }
  
  public static StubHolder[] convert(IVariantsBI[] beans)
  {
    // A null array yields an empty array rather than null, while null elements inside an array map
    // to null entries.
    if (beans == null) {
      return new StubHolder[0];
    }
    StubHolder[] result = new StubHolder[beans.length];
    for (int itemIndex = 0; itemIndex < beans.length; itemIndex++) {
      result[itemIndex] = convert(beans[itemIndex]);
    }
    return result;
  }
  
  public static StubHolder[][] convert(IVariantsBI[][] beans)
  {
    if (beans == null) {
      return new StubHolder[0][];
    }
    StubHolder[][] result = new StubHolder[beans.length][];
    for (int itemIndex = 0; itemIndex < beans.length; itemIndex++) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {{a, null}, null} turns into {{holderA, null}, {}}.
      result[itemIndex] = convert(beans[itemIndex]);
    }
    return result;
  }
  
  public static IVariantsBI[] convert(StubHolder[] stubHolders)
  {
    if (stubHolders == null) {
      return new IVariantsBI[0];
    }
    IVariantsBI[] result = new IVariantsBI[stubHolders.length];
    for (int itemIndex = 0; itemIndex < stubHolders.length; itemIndex++) {
      result[itemIndex] = convert(stubHolders[itemIndex]);
    }
    return result;
  }
  
  public static IVariantsBI[][] convert(StubHolder[][] stubHolders)
  {
    if (stubHolders == null) {
      return new IVariantsBI[0][];
    }
    IVariantsBI[][] result = new IVariantsBI[stubHolders.length][];
    for (int itemIndex = 0; itemIndex < stubHolders.length; itemIndex++) {
      result[itemIndex] = convert(stubHolders[itemIndex]);
    }
    return result;
  }
}
