package com.quadetro.aris.cltech.common.ejb.webreport;

/**
 * Converts IReportHolder between this EJB package and the core package in both directions. The
 * overloads differ only in parameter type.
 */
public class IReportHolderConvertor {
  
  /**
   * Converts the holder object to the corresponding holder custom object.
   */

 
  public static com.quadetro.aris.cltech.common.core.webreport.IReportHolder convert(IReportHolder obj) {
    // A null holder maps to null. The array overloads below map a null array to an empty array
    // instead.
    if (obj == null)
      return null;
    else {
      com.quadetro.aris.cltech.common.core.webreport.IReportHolder targetHolder = new com.quadetro.aris.cltech.common.core.webreport.IReportHolder();
      // The wrapped value goes through IReportConvertor rather than being assigned directly.
      targetHolder.value = IReportConvertor.convert(obj.value);
      return targetHolder;
    }
  }

  /**
   * Takes as input a holder custom object and returns the corresponding holder object.
   */

 
  public static IReportHolder convert(com.quadetro.aris.cltech.common.core.webreport.IReportHolder obj) {
    if (obj == null)
      return null;
    else {
      IReportHolder targetHolder = new IReportHolder();
      targetHolder.value = IReportConvertor.convert(obj.value);
      return targetHolder;
    }
  }

  /**
   * Converts an array of holder objects to an array of the corresponding holder custom objects.
   */

 
  public static com.quadetro.aris.cltech.common.core.webreport.IReportHolder[] convert(IReportHolder[] objList) {
    // A null array yields an empty array, never null. Null elements stay null.
    if (objList == null)
      return new com.quadetro.aris.cltech.common.core.webreport.IReportHolder[0];
    else {
      com.quadetro.aris.cltech.common.core.webreport.IReportHolder[] l = new com.quadetro.aris.cltech.common.core.webreport.IReportHolder[objList.length];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts a two-dimensional array of holder objects to a two-dimensional
   * array of the corresponding holder custom objects.
   */

 
  public static com.quadetro.aris.cltech.common.core.webreport.IReportHolder[][] convert(IReportHolder[][] objList) {
    if (objList == null)
      return new com.quadetro.aris.cltech.common.core.webreport.IReportHolder[0][];
    else {
      // Only the outer dimension is allocated here. Each row goes through the one-dimensional
      // overload, so a null row becomes an empty row: {null, {h}} gives {{}, {converted h}}.
      com.quadetro.aris.cltech.common.core.webreport.IReportHolder[][] l = new com.quadetro.aris.cltech.common.core.webreport.IReportHolder[objList.length][];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts an array of holder custom objects to an array of the corresponding holder objects.
   */

 
  public static IReportHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.IReportHolder[] objList) {
    if (objList == null)
      return new IReportHolder[0];
    else {
      IReportHolder[] l = new IReportHolder[objList.length];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts a two-dimensional array of holder custom objects to a
   * two-dimensional array of the corresponding holder objects.
   */

 
  public static IReportHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.IReportHolder[][] objList) {
    if (objList == null)
      return new IReportHolder[0][];
    else {
      IReportHolder[][] l = new IReportHolder[objList.length][];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

}
