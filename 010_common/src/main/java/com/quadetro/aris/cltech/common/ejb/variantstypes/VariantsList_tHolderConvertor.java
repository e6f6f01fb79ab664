/*
 * Converts VariantsList_tHolder objects between the core and ejb packages, singly and as one- and
 * two-dimensional arrays. A single conversion creates a fresh holder of the other package and
 * hands its SVariantInfo array to SVariantInfoConvertor. Array overloads delegate element by
 * element to the smaller overload, so nested arrays come down to that single step.
 */
package com.quadetro.aris.cltech.common.ejb.variantstypes;

public class VariantsList_tHolderConvertor {

  public static  VariantsList_tHolder convert(
    com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder core)
  {
    // Null in gives null out for one holder, which is why null elements survive inside converted
    // arrays.
    if (core == null) {
      return null;
    }
    VariantsList_tHolder ejb = new VariantsList_tHolder();
    // The value array goes through SVariantInfoConvertor, so what that call returns, including for
    // a null array, becomes the new holder's value.
    ejb.value = SVariantInfoConvertor.convert(core.value);
    return ejb;
  }

  public static  com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder convert(
    VariantsList_tHolder ejb)
  {
    if (ejb == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder core
      = new com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder();
    core.value = SVariantInfoConvertor.convert(ejb.value);
    return core;
  }

  public static  VariantsList_tHolder[] convert(
    com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[] core)
  {
    if (core == null) {
      // A null array input yields a zero-length array, not null.
      return new VariantsList_tHolder[0];
    }
    VariantsList_tHolder[] ejb = new VariantsList_tHolder[core.length];
    for (int i = 0; i < core.length; i++) {
      ejb[i] = convert(core[i]);
    }
    return ejb;
  }

  public static  VariantsList_tHolder[][] convert(
    com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[][] core)
  {
    if (core == null) {
      return new VariantsList_tHolder[0][];
    }
    VariantsList_tHolder[][] ejb = new VariantsList_tHolder[core.length][];
    for (int i = 0; i < core.length; i++) {
      // Rows use the one-dimensional overload, so a null row becomes an empty row while null
      // holders inside a row stay null; for example {{a, null}, null} gives {{a', null}, {}}.
      ejb[i] = convert(core[i]);
    }
    return ejb;
  }

  public static  com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[] convert(
    VariantsList_tHolder[] ejb)
  {
    if (ejb == null) {
      return new com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[0];
    }
    com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[] core
      = new com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[ejb.length];
    for (int i = 0; i < ejb.length; i++) {
      core[i] = convert(ejb[i]);
    }
    return core;
  }

  public static  com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[][] convert(
    VariantsList_tHolder[][] ejb)
  {
    if (ejb == null) {
      return new com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[][] core
      = new com.quadetro.aris.cltech.common.core.variantstypes.VariantsList_tHolder[ejb.length][];
    for (int i = 0; i < ejb.length; i++) {
      core[i] = convert(ejb[i]);
    }
    return core;
  }

}
