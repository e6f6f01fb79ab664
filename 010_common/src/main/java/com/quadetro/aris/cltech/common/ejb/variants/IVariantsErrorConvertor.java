/*
 * Converts between remote stub holders and core IVariantsErrorBI objects, singly, in arrays and in
 * two-dimensional arrays. A convertor registered in ARegistry under the IVariantsError class name
 * handles single conversions when present. Otherwise a holder is wrapped in a new
 * IVariantsErrorAdapter, and an adapter is unwrapped into a StubHolder of its key and stub. Array
 * overloads call the single ones element by element.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

import com.quadetro.aris.cltech.common.core.variants.IVariantsErrorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IVariantsErrorConvertor
{
  public static IVariantsErrorBI convert(StubHolder stubHolder)
  {
    if (stubHolder == null) {
      return null;
    }
    // The registry lookup happens on every call rather than being cached here.
    IConvertor conv = ARegistry.getUserDefConvertor(IVariantsError.class.getName());
    if (conv != null) {
      return (IVariantsErrorBI)conv.convert(stubHolder);
    }
    return new IVariantsErrorAdapter(stubHolder.getKey(), (IVariantsError)stubHolder.getStub());
  }
  
  public static StubHolder convert(IVariantsErrorBI bean)
  {
    if (bean == null) {
      return null;
    }
    IConvertor conv = ARegistry.getUserDefConvertor(IVariantsError.class.getName());
    if (conv != null) {
      return (StubHolder)conv.convert(bean);
    }
    // When no convertor is registered, a bean that is not an AAdapter makes this cast throw
    // ClassCastException.
    return new StubHolder(((AAdapter)bean)._getKey(), (IVariantsError)((AAdapter)bean)._getStub());
  }
  
  public static StubHolder[] convert(IVariantsErrorBI[] beans)
  {
    if (beans == null) {
      // Null arrays become empty arrays, while a null element maps to a null entry through the
      // single overload.
      return new StubHolder[0];
    }
    StubHolder[] result = new StubHolder[beans.length];
    for (int itemIndex = 0; itemIndex < beans.length; itemIndex++) {
      result[itemIndex] = convert(beans[itemIndex]);
    }
    return result;
  }
  
  public static StubHolder[][] convert(IVariantsErrorBI[][] beans)
  {
    if (beans == null) {
      return new StubHolder[0][];
    }
    StubHolder[][] result = new StubHolder[beans.length][];
    for (int itemIndex = 0; itemIndex < beans.length; itemIndex++) {
      // Rows are converted by the one-dimensional overload, so a null row becomes an empty row
      // rather than null.
      result[itemIndex] = convert(beans[itemIndex]);
    }
    return result;
  }
  
  public static IVariantsErrorBI[] convert(StubHolder[] stubHolders)
  {
    if (stubHolders == null) {
      return new IVariantsErrorBI[0];
    }
    IVariantsErrorBI[] result = new IVariantsErrorBI[stubHolders.length];
    for (int itemIndex = 0; itemIndex < stubHolders.length; itemIndex++) {
      result[itemIndex] = convert(stubHolders[itemIndex]);
    }
    return result;
  }
  
  public static IVariantsErrorBI[][] convert(StubHolder[][] stubHolders)
  {
    if (stubHolders == null) {
      return new IVariantsErrorBI[0][];
    }
    IVariantsErrorBI[][] result = new IVariantsErrorBI[stubHolders.length][];
    for (int itemIndex = 0; itemIndex < stubHolders.length; itemIndex++) {
      result[itemIndex] = convert(stubHolders[itemIndex]);
    }
    return result;
  }
}
