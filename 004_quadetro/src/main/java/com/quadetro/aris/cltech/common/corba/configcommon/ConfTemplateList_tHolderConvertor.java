/*
 * Converts ConfTemplateList_tHolder objects between the corba and core packages, in both
 * directions. It covers single holders and one- and two-dimensional arrays. Array overloads
 * preserve length and convert each slot with the overload one dimension lower. At the bottom, the
 * single-holder overloads copy value through VConfTemplateConvertor into a holder created for the
 * result.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfTemplateList_tHolderConvertor {


  public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder convert(ConfTemplateList_tHolder holder) {
    // A null holder yields null, which is how null slots in arrays survive conversion.
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder holder2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder();
    holder2.value = VConfTemplateConvertor.convert(holder.value);
    return holder2;
  }

  public static ConfTemplateList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder holder2) {
    if (holder2 == null)
      return null;
    ConfTemplateList_tHolder holder = new ConfTemplateList_tHolder();
    holder.value = VConfTemplateConvertor.convert(holder2.value);
    return holder;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder[] convert(ConfTemplateList_tHolder[] array) {
    if (array == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder[0];
    com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder[] array2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder[array.length];
    for (int i=0; i<array.length; i=i+1)
      array2[i] = convert(array[i]);
    return array2;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder[][] convert(ConfTemplateList_tHolder[][] array) {
    if (array == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder[0][];
    // The outer array is allocated with unset rows, and each row is then filled by the
    // one-dimensional overload, so a null row becomes an empty row. Example: {{t}, null} gives
    // {{t'}, {}}.
    com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder[][] array2 = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder[array.length][];
    for (int i=0; i<array.length; i=i+1)
      array2[i] = convert(array[i]);
    return array2;
  }

  public static ConfTemplateList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder[] array2) {
    if (array2 == null)
      return new ConfTemplateList_tHolder[0];
    ConfTemplateList_tHolder[] array = new ConfTemplateList_tHolder[array2.length];
    for (int i=0; i<array.length; i=i+1)
      array[i] = convert(array2[i]);
    return array;
  }

  public static ConfTemplateList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplateList_tHolder[][] array2) {
    if (array2 == null)
      return new ConfTemplateList_tHolder[0][];
    ConfTemplateList_tHolder[][] array = new ConfTemplateList_tHolder[array2.length][];
    for (int i=0; i<array.length; i=i+1)
      array[i] = convert(array2[i]);
    return array;
  }
}
