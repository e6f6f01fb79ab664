/*
 * Converts ConfUserAttrList_tHolder objects between the corba and core packages in both
 * directions. It covers single holders and one- and two-dimensional arrays. The array overloads
 * allocate an output of the same length and fill each index through the next lower overload. The
 * single-holder overloads convert value with VConfUserAttrConvertor and return it in a newly
 * created holder.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfUserAttrList_tHolderConvertor {


  public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder convert(ConfUserAttrList_tHolder holder) {
    // Returning null keeps a null element null at its index when called from the array loops.
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder holder2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder();
    holder2.value = VConfUserAttrConvertor.convert(holder.value);
    return holder2;
  }

  public static ConfUserAttrList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder holder2) {
    if (holder2 == null)
      return null;
    ConfUserAttrList_tHolder holder = new ConfUserAttrList_tHolder();
    holder.value = VConfUserAttrConvertor.convert(holder2.value);
    return holder;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[] convert(ConfUserAttrList_tHolder[] array) {
    if (array == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[0];
    com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[] array2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[array.length];
    for (int i=0; i<array.length; i=i+1)
      array2[i] = convert(array[i]);
    return array2;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[][] convert(ConfUserAttrList_tHolder[][] array) {
    if (array == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[0][];
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
    // Example: {null, {u}} gives {{}, {u'}}.
    com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[][] array2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[array.length][];
    for (int i=0; i<array.length; i=i+1)
      array2[i] = convert(array[i]);
    return array2;
  }

  public static ConfUserAttrList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[] array2) {
    if (array2 == null)
      return new ConfUserAttrList_tHolder[0];
    ConfUserAttrList_tHolder[] array = new ConfUserAttrList_tHolder[array2.length];
    for (int i=0; i<array.length; i=i+1)
      array[i] = convert(array2[i]);
    return array;
  }

  public static ConfUserAttrList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder[][] array2) {
    if (array2 == null)
      return new ConfUserAttrList_tHolder[0][];
    ConfUserAttrList_tHolder[][] array = new ConfUserAttrList_tHolder[array2.length][];
    for (int i=0; i<array.length; i=i+1)
      array[i] = convert(array2[i]);
    return array;
  }
}
