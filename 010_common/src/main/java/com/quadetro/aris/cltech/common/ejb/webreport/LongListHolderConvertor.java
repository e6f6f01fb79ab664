package com.quadetro.aris.cltech.common.ejb.webreport;

/**
 * Converts LongListHolder between the EJB and core packages in both directions.
 */
public class LongListHolderConvertor {
  
  /**
   * Converts the holder object to the corresponding holder custom object.
   */

 
  public static com.quadetro.aris.cltech.common.core.webreport.LongListHolder convert(LongListHolder obj) {
    // A null holder maps to null. The array overloads map a null array to an empty array.
    if (obj == null)
      return null;
    else {
      com.quadetro.aris.cltech.common.core.webreport.LongListHolder targetHolder = new com.quadetro.aris.cltech.common.core.webreport.LongListHolder();
      // The int array is shared, not copied. Both holders refer to the same array, so writes
      // through one are visible through the other.
      targetHolder.value = obj.value;
      return targetHolder;
    }
  }

  /**
   * Takes as input a holder custom object and returns the corresponding holder object.
   */

 
  public static LongListHolder convert(com.quadetro.aris.cltech.common.core.webreport.LongListHolder obj) {
    if (obj == null)
      return null;
    else {
      LongListHolder targetHolder = new LongListHolder();
      targetHolder.value = obj.value;
      return targetHolder;
    }
  }

  /**
   * Converts an array of holder objects to an array of the corresponding holder custom objects.
   */

 
  public static com.quadetro.aris.cltech.common.core.webreport.LongListHolder[] convert(LongListHolder[] objList) {
    // A null array yields an empty array, never null. Null elements stay null.
    if (objList == null)
      return new com.quadetro.aris.cltech.common.core.webreport.LongListHolder[0];
    else {
      com.quadetro.aris.cltech.common.core.webreport.LongListHolder[] l = new com.quadetro.aris.cltech.common.core.webreport.LongListHolder[objList.length];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts a two-dimensional array of holder objects to a two-dimensional
   * array of the corresponding holder custom objects.
   */

 
  public static com.quadetro.aris.cltech.common.core.webreport.LongListHolder[][] convert(LongListHolder[][] objList) {
    if (objList == null)
      return new com.quadetro.aris.cltech.common.core.webreport.LongListHolder[0][];
    else {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
      com.quadetro.aris.cltech.common.core.webreport.LongListHolder[][] l = new com.quadetro.aris.cltech.common.core.webreport.LongListHolder[objList.length][];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts an array of holder custom objects to an array of the corresponding holder objects.
   */

 
  public static LongListHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.LongListHolder[] objList) {
    if (objList == null)
      return new LongListHolder[0];
    else {
      LongListHolder[] l = new LongListHolder[objList.length];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts a two-dimensional array of holder custom objects to a
   * two-dimensional array of the corresponding holder objects.
   */

 
  public static LongListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.LongListHolder[][] objList) {
    if (objList == null)
      return new LongListHolder[0][];
    else {
      LongListHolder[][] l = new LongListHolder[objList.length][];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

}
