/*
 * Converts cube holders between the ejb and core packages, both ways, for single holders and for
 * arrays of one and two levels. A single holder becomes a new holder whose value goes through
 * IBOCubeConvertor, so a StubHolder turns into an IBOCubeBI, such as an IBOCubeAdapter, and back
 * again. A null holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

public class IBOCubeHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder convert(IBOCubeHolder arg) {
    if (arg == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder ret =
            new com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder();
    // If a user-defined IBOCube convertor is registered in ARegistry it decides what the core
    // value holds; otherwise a new IBOCubeAdapter wrapping the same key and stub is created on
    // each conversion.
    ret.value = IBOCubeConvertor.convert(arg.value);

    return ret;
  }

  public static IBOCubeHolder convert(com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder arg) {
    if (arg == null) {
      return null;
    }

    IBOCubeHolder ret = new IBOCubeHolder();
    ret.value = IBOCubeConvertor.convert(arg.value);

    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[] convert(IBOCubeHolder[] arg) {
    if (arg == null) {
      return new com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[0];
    }

    com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[] ret = 
            new com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[arg.length];
    for (int i = 0; i < arg.length; i++) {
      ret[i] = IBOCubeHolderConvertor.convert(arg[i]);
    }

    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[][] convert(IBOCubeHolder[][] arg) {
    if (arg == null) {
      return new com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[][] ret = 
            new com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[arg.length][];
    for (int i = 0; i < arg.length; i++) {
      ret[i] = IBOCubeHolderConvertor.convert(arg[i]);
    }

    return ret;
  }

  public static IBOCubeHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[] arg) {
    if (arg == null) {
      return new IBOCubeHolder[0];
    }

    IBOCubeHolder[] ret = new IBOCubeHolder[arg.length];
    for (int i = 0; i < arg.length; i++) {
      ret[i] = IBOCubeHolderConvertor.convert(arg[i]);
    }

    return ret;
  }

  public static IBOCubeHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.IBOCubeHolder[][] arg) {
    if (arg == null) {
      return new IBOCubeHolder[0][];
    }

    // Rows go through the one-level overload, so a null row becomes an empty row, not null.
    IBOCubeHolder[][] ret = new IBOCubeHolder[arg.length][];
    for (int i = 0; i < arg.length; i++) {
      ret[i] = IBOCubeHolderConvertor.convert(arg[i]);
    }

    return ret;
  }
}
