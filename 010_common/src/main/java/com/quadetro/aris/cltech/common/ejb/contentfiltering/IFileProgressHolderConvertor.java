/*
 * Copies IFileProgressHolder wrappers between this package's transport type and the core type of
 * the same name, converting the wrapped value with IFileProgressConvertor. Every conversion
 * returns a newly created holder and leaves the argument untouched. The array and two-dimensional
 * overloads walk their input and delegate to the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

public class IFileProgressHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder convert(IFileProgressHolder prmHolder) {
    // Null gives null; a holder with a null value gives a new holder whose value is also null,
    // since IFileProgressConvertor maps null to null.
    if (prmHolder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder retVal = new com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder();

    // convert value
    retVal.value = IFileProgressConvertor.convert(prmHolder.value);
    return retVal;
  }

  public static IFileProgressHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder prmHolder) {
    if (prmHolder == null) {
      return null;
    }

    // Converting the core value back requires an AAdapter unless a convertor for IFileProgress is
    // registered in ARegistry.
    IFileProgressHolder retVal = new IFileProgressHolder();

    // convert value
    retVal.value = IFileProgressConvertor.convert(prmHolder.value);
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[] convert(IFileProgressHolder[] prmHolders) {
    // A null array becomes an empty array, so callers can iterate without a null check; null
    // elements remain null.
    if (prmHolders == null) {
      return new com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[0];
    }

    com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[] retVal = new com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[prmHolders.length];
    for (int i = 0; i < prmHolders.length; i++) {
      retVal[i] = convert(prmHolders[i]);
    }
    return retVal;
  }

  public static com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[][] convert(IFileProgressHolder[][] prmHolders) {
    if (prmHolders == null) {
      return new com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[0][];
    }

    // The outer array keeps its length and each row goes through the one-dimensional overload, so
    // {{h}, null} becomes {{converted h}, {}}.
    com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[][] retVal = new com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[prmHolders.length][];
    for (int i = 0; i < prmHolders.length; i++) {
      retVal[i] = convert(prmHolders[i]);
    }
    return retVal;
  }

  public static IFileProgressHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[] prmHolders) {
    if (prmHolders == null) {
      return new IFileProgressHolder[0];
    }

    IFileProgressHolder[] retVal = new IFileProgressHolder[prmHolders.length];
    for (int i = 0; i < prmHolders.length; i++) {
      retVal[i] = convert(prmHolders[i]);
    }
    return retVal;
  }

  public static IFileProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressHolder[][] prmHolders) {
    if (prmHolders == null) {
      return new IFileProgressHolder[0][];
    }

    IFileProgressHolder[][] retVal = new IFileProgressHolder[prmHolders.length][];
    for (int i = 0; i < prmHolders.length; i++) {
      retVal[i] = convert(prmHolders[i]);
    }
    return retVal;
  }
}
