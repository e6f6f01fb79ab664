/*
 * Maps ConfTemplSymbolList_tHolder between the corba and core packages, in both directions. It
 * handles single holders and arrays of one or two dimensions. The array overloads keep the input
 * length and convert slot by slot through the next lower overload. The single-holder overloads
 * pass value to VConfTemplSymbolConvertor and wrap the result in a newly built holder.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfTemplSymbolList_tHolderConvertor {


  public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder convert(ConfTemplSymbolList_tHolder holder) {
    // Returning null here lets a null entry pass through the array loops unchanged instead of
    // throwing.
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder holder2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder();
    holder2.value = VConfTemplSymbolConvertor.convert(holder.value);
    return holder2;
  }

  public static ConfTemplSymbolList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder holder2) {
    if (holder2 == null)
      return null;
    ConfTemplSymbolList_tHolder holder = new ConfTemplSymbolList_tHolder();
    holder.value = VConfTemplSymbolConvertor.convert(holder2.value);
    return holder;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder[] convert(ConfTemplSymbolList_tHolder[] array) {
    if (array == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder[0];
    com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder[] array2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder[array.length];
    for (int i=0; i<array.length; i=i+1)
      array2[i] = convert(array[i]);
    return array2;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder[][] convert(ConfTemplSymbolList_tHolder[][] array) {
    if (array == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder[0][];
    // Rows are produced by the one-dimensional overload, so a null row turns into a zero-length
    // row. Example: input {null, {a, b}} gives output {{}, {a', b'}}, both with outer length 2.
    com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder[][] array2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder[array.length][];
    for (int i=0; i<array.length; i=i+1)
      array2[i] = convert(array[i]);
    return array2;
  }

  public static ConfTemplSymbolList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder[] array2) {
    if (array2 == null)
      return new ConfTemplSymbolList_tHolder[0];
    ConfTemplSymbolList_tHolder[] array = new ConfTemplSymbolList_tHolder[array2.length];
    // The loop bound is the new array's length, which equals array2.length, so each index maps one
    // to one.
    for (int i=0; i<array.length; i=i+1)
      array[i] = convert(array2[i]);
    return array;
  }

  public static ConfTemplSymbolList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplSymbolList_tHolder[][] array2) {
    if (array2 == null)
      return new ConfTemplSymbolList_tHolder[0][];
    ConfTemplSymbolList_tHolder[][] array = new ConfTemplSymbolList_tHolder[array2.length][];
    for (int i=0; i<array.length; i=i+1)
      array[i] = convert(array2[i]);
    return array;
  }
}
