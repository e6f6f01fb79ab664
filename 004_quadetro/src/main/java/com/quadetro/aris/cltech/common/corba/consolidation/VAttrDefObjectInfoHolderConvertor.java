/*
 * Maps VAttrDefObjectInfo holders between the CORBA package and the core consolidation package in
 * both directions, for single holders, arrays and two-dimensional arrays. Single-holder methods
 * create a fresh holder and fill only its value through VAttrDefObjectInfoConvertor; the array
 * methods loop over the input and call the next smaller overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

public class VAttrDefObjectInfoHolderConvertor {

  /**
   * A null holder maps to null, while a holder whose value is null maps to a new holder with a
   * null value, since the delegate convertor returns null for null.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder convert(VAttrDefObjectInfoHolder corbaData) {
    if (corbaData == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder data_ = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder();
    data_.value = VAttrDefObjectInfoConvertor.convert(corbaData.value);
    return data_;
  }

  public static VAttrDefObjectInfoHolder convert(com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder data) {
    if (data == null) {
      return null;
    }

    VAttrDefObjectInfoHolder corbaData = new VAttrDefObjectInfoHolder();
    corbaData.value = VAttrDefObjectInfoConvertor.convert(data.value);
    return corbaData;
  }

  /**
   * Null input gives a zero-length array instead of null; null slots stay null.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[] convert(VAttrDefObjectInfoHolder[] corbaData) {
    if (corbaData == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[0];
    }
    
    com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[] data = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[corbaData.length];
    for (int i = 0; i < corbaData.length; i++) {
      data[i] = convert(corbaData[i]);
    }

    return data;
  }

  /**
   * Null rows become empty rows through the one-dimensional overload, so {null} comes back as {{}}
   * and the difference between a missing row and an empty one is not kept.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[][] convert(VAttrDefObjectInfoHolder[][] corbaData) {
    if (corbaData == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[][] data = new com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[corbaData.length][];
    for (int i = 0; i < corbaData.length; i++) {
      data[i] = convert(corbaData[i]);
    }

    return data;
  }

  public static VAttrDefObjectInfoHolder[] convert(com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[] data) {
    if (data == null) {
      return new VAttrDefObjectInfoHolder[0];
    }
    
    VAttrDefObjectInfoHolder[] corbaData = new VAttrDefObjectInfoHolder[data.length];
    for (int i = 0; i < data.length; i++) {
      corbaData[i] = convert(data[i]);
    }

    return corbaData;
  }

  /**
   * Same row rule in the core-to-CORBA direction: a null inner array yields an empty
   * VAttrDefObjectInfoHolder array.
   */
  public static VAttrDefObjectInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfoHolder[][] data) {
    if (data == null) {
      return new VAttrDefObjectInfoHolder[0][];
    }

    VAttrDefObjectInfoHolder[][] corbaData = new VAttrDefObjectInfoHolder[data.length][];
    for (int i = 0; i < data.length; i++) {
      corbaData[i] = convert(data[i]);
    }

    return corbaData;
  }

}
