/*
 * Converts NonUniqueCxnInfoListHolder objects between this package and the core webdesigner
 * package, in both directions, for single holders and for 1D and 2D arrays. Each array overload
 * builds a same-length result and fills it through the overload one level down, ending in the
 * holder overloads, which place VNonUniqueCxnInfoConvertor.convert of the value into a new holder.
 * A null holder yields null, while a null array at either rank yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class NonUniqueCxnInfoListHolderConvertor {

  /**
   * Returns null for a null holder; otherwise returns a new core holder whose value is
   * VNonUniqueCxnInfoConvertor.convert of the input's value.
   */
  public static com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder convert(
          NonUniqueCxnInfoListHolder nonUniqueCxnInfoListHolder) {

    if (nonUniqueCxnInfoListHolder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder nonUniqueCxnInfoListHolder1 = new com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder();
    nonUniqueCxnInfoListHolder1.value = VNonUniqueCxnInfoConvertor.convert(nonUniqueCxnInfoListHolder.value);

    return nonUniqueCxnInfoListHolder1;
  }

  /**
   * Works in the other direction from the overload above, with the same null rule.
   */
  public static NonUniqueCxnInfoListHolder convert(
          com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder nonUniqueCxnInfoListHolder) {

    if (nonUniqueCxnInfoListHolder == null) {
      return null;
    }

    NonUniqueCxnInfoListHolder nonUniqueCxnInfoListHolder1 = new NonUniqueCxnInfoListHolder();
    nonUniqueCxnInfoListHolder1.value = VNonUniqueCxnInfoConvertor.convert(nonUniqueCxnInfoListHolder.value);

    return nonUniqueCxnInfoListHolder1;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder[] convert(
          NonUniqueCxnInfoListHolder[] nonUniqueCxnInfoListHolders) {

    // A null array gives a zero-length array, never null.
    if (nonUniqueCxnInfoListHolders == null) {
      return new com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder[0];
    }

    com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder[] nonUniqueCxnInfoListHolders1 = new com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder[nonUniqueCxnInfoListHolders.length];
    // Each element uses the holder overload, so a null entry stays null at the same index: {null}
    // gives {null}.
    for (int i = 0; i < nonUniqueCxnInfoListHolders.length; i++) {
      nonUniqueCxnInfoListHolders1[i] = convert(nonUniqueCxnInfoListHolders[i]);
    }
    return nonUniqueCxnInfoListHolders1;
  }

  public static com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder[][] convert(
          NonUniqueCxnInfoListHolder[][] nonUniqueCxnInfoListHolders) {

    if (nonUniqueCxnInfoListHolders == null) {
      // The inner dimension is left open because each row comes from the 1D overload; a null row
      // becomes an empty row, so {{a}, null} gives {{convert(a)}, {}}.
      return new com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder[][] nonUniqueCxnInfoListHolders1 = new com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder[nonUniqueCxnInfoListHolders.length][];
    for (int i = 0; i < nonUniqueCxnInfoListHolders.length; i++) {
      nonUniqueCxnInfoListHolders1[i] = convert(nonUniqueCxnInfoListHolders[i]);
    }
    return nonUniqueCxnInfoListHolders1;
  }

  public static NonUniqueCxnInfoListHolder[] convert(
          com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder[] nonUniqueCxnInfoListHolders) {

    if (nonUniqueCxnInfoListHolders == null) {
      // Goes in the other direction from the 1D conversion, with the same rules for a null array
      // and for null elements.
      return new NonUniqueCxnInfoListHolder[0];
    }

    NonUniqueCxnInfoListHolder[] nonUniqueCxnInfoListHolders1 = new NonUniqueCxnInfoListHolder[nonUniqueCxnInfoListHolders.length];
    for (int i = 0; i < nonUniqueCxnInfoListHolders.length; i++) {
      nonUniqueCxnInfoListHolders1[i] = convert(nonUniqueCxnInfoListHolders[i]);
    }
    return nonUniqueCxnInfoListHolders1;
  }

  public static NonUniqueCxnInfoListHolder[][] convert(
          com.quadetro.aris.cltech.common.core.webdesigner.NonUniqueCxnInfoListHolder[][] nonUniqueCxnInfoListHolders) {

    if (nonUniqueCxnInfoListHolders == null) {
      // Goes in the other direction from the 2D conversion; null rows become empty rows.
      return new NonUniqueCxnInfoListHolder[0][];
    }

    NonUniqueCxnInfoListHolder[][] nonUniqueCxnInfoListHolders1 = new NonUniqueCxnInfoListHolder[nonUniqueCxnInfoListHolders.length][];
    for (int i = 0; i < nonUniqueCxnInfoListHolders.length; i++) {
      nonUniqueCxnInfoListHolders1[i] = convert(nonUniqueCxnInfoListHolders[i]);
    }
    return nonUniqueCxnInfoListHolders1;
  }
}
