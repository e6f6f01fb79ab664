/*
 * Converts ConfTemplModelList_tHolder objects between the corba package class and the core package
 * class of the same name, in both directions. It handles single holders and one- and
 * two-dimensional arrays. Each array overload loops over its input and calls the overload one
 * dimension lower. Every element therefore ends at a single-holder convert, which builds a new
 * holder and fills its value through VConfTemplModelConvertor.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfTemplModelList_tHolderConvertor {


  public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder convert(ConfTemplModelList_tHolder holder) {
    // A null holder maps to null, so a null slot inside an array stays null at the same index.
    if (holder == null)
      return null;
    // A fresh holder is created on every call; the input holder is only read, never changed.
    com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder holder2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder();
    holder2.value = VConfTemplModelConvertor.convert(holder.value);
    return holder2;
  }

  public static ConfTemplModelList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder holder2) {
    if (holder2 == null)
      return null;
    ConfTemplModelList_tHolder holder = new ConfTemplModelList_tHolder();
    holder.value = VConfTemplModelConvertor.convert(holder2.value);
    return holder;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder[] convert(ConfTemplModelList_tHolder[] array) {
    // A null array gives a zero-length array rather than null, unlike the single-holder overloads.
    if (array == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder[0];
    com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder[] array2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder[array.length];
    for (int i=0; i<array.length; i=i+1)
      array2[i] = convert(array[i]);
    return array2;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder[][] convert(ConfTemplModelList_tHolder[][] array) {
    if (array == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder[0][];
    // Only the outer array is allocated here; each row comes from the one-dimensional overload, so
    // a null row becomes an empty row. Example: {{h}, null} gives a length-2 result {{h'}, {}}.
    com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder[][] array2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder[array.length][];
    for (int i=0; i<array.length; i=i+1)
      array2[i] = convert(array[i]);
    return array2;
  }

  public static ConfTemplModelList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder[] array2) {
    if (array2 == null)
      return new ConfTemplModelList_tHolder[0];
    ConfTemplModelList_tHolder[] array = new ConfTemplModelList_tHolder[array2.length];
    for (int i=0; i<array.length; i=i+1)
      array[i] = convert(array2[i]);
    return array;
  }

  public static ConfTemplModelList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplModelList_tHolder[][] array2) {
    if (array2 == null)
      return new ConfTemplModelList_tHolder[0][];
    ConfTemplModelList_tHolder[][] array = new ConfTemplModelList_tHolder[array2.length][];
    for (int i=0; i<array.length; i=i+1)
      array[i] = convert(array2[i]);
    return array;
  }
}
