/*
 * Copies IContentFilteringHolder wrappers between the transport type in this package and the core
 * type of the same name, converting the wrapped value through IContentFilteringConvertor. Each
 * conversion builds a new holder and leaves the caller's holder unchanged, so the two can be
 * updated independently. The array overloads map element by element and delegate back to the
 * single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

public class IContentFilteringHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder convert(IContentFilteringHolder prmHolder) {
    // A null holder maps to null, while a holder whose value is null maps to a new holder with a
    // null value, because the value convertor returns null for null.
    if (prmHolder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder retVal = new com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder();

    // convert value
    retVal.value = IContentFilteringConvertor.convert(prmHolder.value);
    return retVal;
  }

  public static IContentFilteringHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder prmHolder) {
    if (prmHolder == null) {
      return null;
    }

    // The value is converted back to a StubHolder, so without a convertor registered in ARegistry
    // a non-null value must be an AAdapter.
    IContentFilteringHolder retVal = new IContentFilteringHolder();

    // convert value
    retVal.value = IContentFilteringConvertor.convert(prmHolder.value);
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[] convert(IContentFilteringHolder[] prmHolders) {
    // Null arrays become empty arrays, not null; null elements stay null.
    if (prmHolders == null) {
      return new com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[0];
    }

    com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[] retVal = new com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[prmHolders.length];
    for (int i = 0; i < prmHolders.length; i++) {
      retVal[i] = convert(prmHolders[i]);
    }
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[][] convert(IContentFilteringHolder[][] prmHolders) {
    if (prmHolders == null) {
      // Each row is converted by the one-dimensional overload, so a null row becomes an empty row
      // and the outer length is kept.
      return new com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[][] retVal = new com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[prmHolders.length][];
    for (int i = 0; i < prmHolders.length; i++) {
      retVal[i] = convert(prmHolders[i]);
    }
    return retVal;
  }

  public static IContentFilteringHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[] prmHolders) {
    if (prmHolders == null) {
      return new IContentFilteringHolder[0];
    }

    IContentFilteringHolder[] retVal = new IContentFilteringHolder[prmHolders.length];
    for (int i = 0; i < prmHolders.length; i++) {
      retVal[i] = convert(prmHolders[i]);
    }
    return retVal;
  }

  public static IContentFilteringHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringHolder[][] prmHolders) {
    if (prmHolders == null) {
      return new IContentFilteringHolder[0][];
    }

    IContentFilteringHolder[][] retVal = new IContentFilteringHolder[prmHolders.length][];
    for (int i = 0; i < prmHolders.length; i++) {
      retVal[i] = convert(prmHolders[i]);
    }
    return retVal;
  }
}
