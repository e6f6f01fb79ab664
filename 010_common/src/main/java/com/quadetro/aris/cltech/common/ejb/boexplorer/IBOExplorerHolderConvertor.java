/*
 * Maps this package's IBOExplorerHolder to the core IBOExplorerHolder and back, for single holders
 * and one- and two-dimensional arrays. Each single conversion creates a new holder and converts
 * its value through IBOExplorerConvertor, so any user-defined convertor registered in ARegistry
 * also applies here.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class IBOExplorerHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder convert(IBOExplorerHolder eh) {
    if (eh == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder bh = new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder();

    // A null value stays null, because IBOExplorerConvertor returns null for null input.
    bh.value = IBOExplorerConvertor.convert(eh.value);
    return bh;
  }

  public static IBOExplorerHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder bh) {
    if (bh == null) {
      return null;
    }

    IBOExplorerHolder eh = new IBOExplorerHolder();

    eh.value = IBOExplorerConvertor.convert(bh.value);
    return eh;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[] convert(
      IBOExplorerHolder[] ehs) {
    if (ehs == null) {
      // Null arrays become empty arrays, not null, and a null row of a two-dimensional array
      // becomes an empty row through the one-dimensional overload.
      return new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[0];
    }

    com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[] bhs = new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[ehs.length];

    for (int i = 0; i < ehs.length; i++) {
      bhs[i] = convert(ehs[i]);
    }
    return bhs;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[][] convert(
      IBOExplorerHolder[][] ehs) {
    if (ehs == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[][] bhs = new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[ehs.length][];

    for (int i = 0; i < ehs.length; i++) {
      bhs[i] = convert(ehs[i]);
    }
    return bhs;
  }

  public static IBOExplorerHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[] bhs) {
    if (bhs == null) {
      return new IBOExplorerHolder[0];
    }

    IBOExplorerHolder[] ehs = new IBOExplorerHolder[bhs.length];

    for (int i = 0; i < bhs.length; i++) {
      ehs[i] = convert(bhs[i]);
    }
    return ehs;
  }

  /**
   * Mirrors the core-to-bean overloads above; no holder is shared between input and output,
   * because each element is rebuilt as a new holder.
   */
  public static IBOExplorerHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[][] bhs) {
    if (bhs == null) {
      return new IBOExplorerHolder[0][];
    }

    IBOExplorerHolder[][] ehs = new IBOExplorerHolder[bhs.length][];

    for (int i = 0; i < bhs.length; i++) {
      ehs[i] = convert(bhs[i]);
    }
    return ehs;
  }
}
