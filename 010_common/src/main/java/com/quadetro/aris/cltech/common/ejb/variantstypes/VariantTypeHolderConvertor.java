/*
 * Converts VariantTypeHolder objects between the core and ejb packages in both directions, for
 * single holders and for one- and two-dimensional arrays. Each single conversion builds a new
 * holder and passes its value through VariantTypeConvertor. Each array overload loops over its
 * elements and calls the next-smaller overload, so a two-dimensional call ends in the
 * single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.variantstypes;

public class VariantTypeHolderConvertor {

  public static  VariantTypeHolder convert(
    com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder core)
  {
    // A null holder maps to null, so null entries inside an array stay null in the result.
    if (core == null) {
      return null;
    }
    VariantTypeHolder ejb = new VariantTypeHolder();
    ejb.value = VariantTypeConvertor.convert(core.value);
    return ejb;
  }

  public static  com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder convert(
    VariantTypeHolder ejb)
  {
    if (ejb == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder core
      = new com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder();
    core.value = VariantTypeConvertor.convert(ejb.value);
    return core;
  }

  public static  VariantTypeHolder[] convert(
    com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[] core)
  {
    if (core == null) {
      // A null array gives an empty array rather than null, so callers can loop over the result
      // without a null check.
      return new VariantTypeHolder[0];
    }
    VariantTypeHolder[] ejb = new VariantTypeHolder[core.length];
    for (int i = 0; i < core.length; i++) {
      ejb[i] = convert(core[i]);
    }
    return ejb;
  }

  public static  VariantTypeHolder[][] convert(
    com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[][] core)
  {
    if (core == null) {
      return new VariantTypeHolder[0][];
    }
    VariantTypeHolder[][] ejb = new VariantTypeHolder[core.length][];
    for (int i = 0; i < core.length; i++) {
      // Each row goes through the one-dimensional overload, so a null row turns into an empty row:
      // {{h, null}, null} becomes {{h', null}, {}}.
      ejb[i] = convert(core[i]);
    }
    return ejb;
  }

  public static  com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[] convert(
    VariantTypeHolder[] ejb)
  {
    if (ejb == null) {
      return new com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[0];
    }
    com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[] core
      = new com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[ejb.length];
    for (int i = 0; i < ejb.length; i++) {
      core[i] = convert(ejb[i]);
    }
    return core;
  }

  public static  com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[][] convert(
    VariantTypeHolder[][] ejb)
  {
    if (ejb == null) {
      return new com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[][] core
      = new com.quadetro.aris.cltech.common.core.variantstypes.VariantTypeHolder[ejb.length][];
    for (int i = 0; i < ejb.length; i++) {
      core[i] = convert(ejb[i]);
    }
    return core;
  }

}
