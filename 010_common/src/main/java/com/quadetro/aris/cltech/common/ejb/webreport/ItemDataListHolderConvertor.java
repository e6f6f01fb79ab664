package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.webexplorer.VItemDataConvertor;

/**
 * Converts ItemDataListHolder between the EJB and core packages. The VItemData array is passed
 * through VItemDataConvertor rather than assigned directly.
 */
public class ItemDataListHolderConvertor {
  
  /**
   * Converts the holder object to the corresponding holder custom object.
   */

  public static com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder convert(ItemDataListHolder obj) {
    // A null holder maps to null. The array overloads below map a null array to an empty array
    // instead.
    if (obj == null)
      return null;
    else {
      com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder targetHolder = new com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder();
      targetHolder.value = VItemDataConvertor.convert(obj.value);
      return targetHolder;
    }
  }

  /**
   * Takes as input a holder custom object and returns the corresponding holder object.
   */

  public static ItemDataListHolder convert(com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder obj) {
    if (obj == null)
      return null;
    else {
      ItemDataListHolder targetHolder = new ItemDataListHolder();
      targetHolder.value = VItemDataConvertor.convert(obj.value);
      return targetHolder;
    }
  }

  /**
   * Converts an array of holder objects to an array of the corresponding holder custom objects.
   */

  public static com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[] convert(ItemDataListHolder[] objList) {
    // A null array yields an empty array, never null. Null elements stay null.
    if (objList == null)
      return new com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[0];
    else {
      com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[] l = new com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[objList.length];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts a two-dimensional array of holder objects to a two-dimensional
   * array of the corresponding holder custom objects.
   */

  public static com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[][] convert(ItemDataListHolder[][] objList) {
    if (objList == null)
      return new com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[0][];
    else {
      // Only the outer dimension is allocated here. Each row goes through the one-dimensional
      // overload, so a null row becomes an empty row: {null, {h}} gives {{}, {converted h}}.
      com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[][] l = new com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[objList.length][];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts an array of holder custom objects to an array of the corresponding holder objects.
   */

  public static ItemDataListHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[] objList) {
    if (objList == null)
      return new ItemDataListHolder[0];
    else {
      ItemDataListHolder[] l = new ItemDataListHolder[objList.length];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts a two-dimensional array of holder custom objects to a
   * two-dimensional array of the corresponding holder objects.
   */

  public static ItemDataListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[][] objList) {
    if (objList == null)
      return new ItemDataListHolder[0][];
    else {
      ItemDataListHolder[][] l = new ItemDataListHolder[objList.length][];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

}
