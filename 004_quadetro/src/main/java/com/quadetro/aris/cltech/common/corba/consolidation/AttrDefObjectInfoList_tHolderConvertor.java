/*
 * Converts between the CORBA-side AttrDefObjectInfoList_tHolder and the core-side holder of the
 * same name, in both directions. It handles single holders and one- and two-dimensional arrays. A
 * single holder becomes a new holder whose value is converted by VAttrDefObjectInfoConvertor. Each
 * array overload allocates a same-length array and fills every slot through the overload one
 * dimension lower, so all conversions end in the single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

public class AttrDefObjectInfoList_tHolderConvertor {

  /**
   * A null holder maps to null, not to an empty holder; holder.value is handed to
   * VAttrDefObjectInfoConvertor as it is, null included.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder convert(
      AttrDefObjectInfoList_tHolder holder) {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder value =
          new com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder();
    value.value = VAttrDefObjectInfoConvertor.convert(holder.value);
    return value;
  }

  /**
   * Reverse direction of the overload above, with the same null rule and a fresh holder object.
   */
  public static AttrDefObjectInfoList_tHolder convert(
      com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder holder) {
    if (holder == null) {
      return null;
    }
    AttrDefObjectInfoList_tHolder value = new AttrDefObjectInfoList_tHolder();
    value.value = VAttrDefObjectInfoConvertor.convert(holder.value);
    return value;
  }

  public static com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder[] convert(
      AttrDefObjectInfoList_tHolder[] holder) {
    // Unlike a null single holder, a null array becomes an empty array; null entries inside a
    // non-null array stay null.
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder[0];
    }
    com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder[] t =
        new com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder[holder.length];
    for (int i = 0; i < holder.length; i++) {
      t[i] = convert(holder[i]);
    }
    return t;
  }

  public static com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder[][] convert(
      AttrDefObjectInfoList_tHolder[][] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder[][] t =
        new com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder[holder.length][];
    for (int i = 0; i < holder.length; i++) {
      t[i] = convert(holder[i]);
    }
    return t;
  }

  public static AttrDefObjectInfoList_tHolder[] convert(
      com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder[] holder) {
    if (holder == null) {
      return new AttrDefObjectInfoList_tHolder[0];
    }
    AttrDefObjectInfoList_tHolder[] t = new AttrDefObjectInfoList_tHolder[holder.length];
    for (int i = 0; i < holder.length; i++) {
      t[i] = convert(holder[i]);
    }
    return t;
  }

  public static AttrDefObjectInfoList_tHolder[][] convert(
      com.quadetro.aris.cltech.common.core.consolidation.AttrDefObjectInfoList_tHolder[][] holder) {
    if (holder == null) {
      // Same rule in this direction: a null outer array becomes an empty array with no rows.
      return new AttrDefObjectInfoList_tHolder[0][];
    }
    AttrDefObjectInfoList_tHolder[][] t = new AttrDefObjectInfoList_tHolder[holder.length][];
    for (int i = 0; i < holder.length; i++) {
      t[i] = convert(holder[i]);
    }
    return t;
  }
}
