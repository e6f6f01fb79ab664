package com.quadetro.aris.cltech.common.ejb.webreport;

/**
 * Converts IReportProgressHolder between the EJB form, which wraps a StubHolder, and the core
 * form. The value goes through IReportProgressConvertor, so a user-defined convertor in ARegistry
 * applies here too.
 */
public class IReportProgressHolderConvertor {
  
  /**
   * Converts the holder object to the corresponding holder custom object.
   */

  public static com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder convert(IReportProgressHolder obj) {
    // A null holder maps to null. A holder whose value is null gives a new holder with a null
    // value.
    if (obj == null)
      return null;
    else {
      com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder targetHolder = new com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder();
      targetHolder.value = IReportProgressConvertor.convert(obj.value);
      return targetHolder;
    }
  }

  /**
   * Takes as input a holder custom object and returns the corresponding holder object.
   */

  public static IReportProgressHolder convert(com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder obj) {
    if (obj == null)
      return null;
    else {
      IReportProgressHolder targetHolder = new IReportProgressHolder();
      // Unless a user-defined convertor is registered, the core value must be an AAdapter, or this
      // conversion fails.
      targetHolder.value = IReportProgressConvertor.convert(obj.value);
      return targetHolder;
    }
  }

  /**
   * Converts an array of holder objects to an array of the corresponding holder custom objects.
   */

  public static com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[] convert(IReportProgressHolder[] objList) {
    // A null array yields an empty array, never null. Null elements stay null.
    if (objList == null)
      return new com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[0];
    else {
      com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[] l = new com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[objList.length];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts a two-dimensional array of holder objects to a two-dimensional
   * array of the corresponding holder custom objects.
   */

  public static com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[][] convert(IReportProgressHolder[][] objList) {
    if (objList == null)
      return new com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[0][];
    else {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
      com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[][] l = new com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[objList.length][];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts an array of holder custom objects to an array of the corresponding holder objects.
   */

  public static IReportProgressHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[] objList) {
    if (objList == null)
      return new IReportProgressHolder[0];
    else {
      IReportProgressHolder[] l = new IReportProgressHolder[objList.length];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

  /**
   * Converts a two-dimensional array of holder custom objects to a
   * two-dimensional array of the corresponding holder objects.
   */

  public static IReportProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.IReportProgressHolder[][] objList) {
    if (objList == null)
      return new IReportProgressHolder[0][];
    else {
      IReportProgressHolder[][] l = new IReportProgressHolder[objList.length][];
      for (int i = 0; i < objList.length; i++)
        l[i] = convert(objList[i]);
      return l;
    }
  }

}
