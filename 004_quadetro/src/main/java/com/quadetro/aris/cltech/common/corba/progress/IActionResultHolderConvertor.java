/*
 * Converts between the CORBA IActionResultHolder and the core holder of the same name. The held
 * reference is copied through IActionResultConvertor, so the core side gets an adapter and the
 * CORBA side gets a stub. A null holder converts to null and a null array to an empty array. A
 * null row of a two-dimensional array becomes an empty row.
 */
package com.quadetro.aris.cltech.common.corba.progress;

public class IActionResultHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.progress.IActionResultHolder convert(IActionResultHolder stub) {
    if (stub == null) {
      return null;
    }
    // A fresh holder is made on each call, so a value later written into the result reaches the
    // source only if it is converted back with the opposite overload.
    com.quadetro.aris.cltech.common.core.progress.IActionResultHolder result = new com.quadetro.aris.cltech.common.core.progress.IActionResultHolder();
    // A null value stays null; a stub becomes a new IActionResultAdapter.
    result.value = IActionResultConvertor.convert(stub.value);
    return result;
  }

  public static IActionResultHolder convert(com.quadetro.aris.cltech.common.core.progress.IActionResultHolder result) {
    if (result == null) {
      return null;
    }
    IActionResultHolder stub = new IActionResultHolder();
    // Unwraps the adapter to its stub; the value must be an AAdapter, or the cast inside
    // IActionResultConvertor throws.
    stub.value = IActionResultConvertor.convert(result.value);
    return stub;
  }

  public static com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[] convert(IActionResultHolder[] stub) {
    if (stub == null) {
      return new com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[0];
    }
    com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[] adapters = new com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[stub.length];
    for (int i = 0; i < stub.length; i++) {
      adapters[i] = convert(stub[i]);
    }
    return adapters;
  }

  public static com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[][] convert(IActionResultHolder[][] stub) {
    if (stub == null) {
      return new com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[][] adapters = new com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[stub.length][];
    for (int i = 0; i < stub.length; i++) {
      // Example: {{h}, null} becomes {{converted h}, {}}, because the null row is passed to the
      // one-dimensional overload.
      adapters[i] = convert(stub[i]);
    }
    return adapters;
  }

  public static IActionResultHolder[] convert(com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[] adapter) {
    if (adapter == null) {
      return new IActionResultHolder[0];
    }
    IActionResultHolder[] stubs = new IActionResultHolder[adapter.length];
    for (int i = 0; i < adapter.length; i++) {
      stubs[i] = convert(adapter[i]);
    }
    return stubs;
  }

  public static IActionResultHolder[][] convert(com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[][] adapter) {
    if (adapter == null) {
      return new IActionResultHolder[0][];
    }
    IActionResultHolder[][] stubs = new IActionResultHolder[adapter.length][];
    for (int i = 0; i < adapter.length; i++) {
      stubs[i] = convert(adapter[i]);
    }
    return stubs;
  }

}
