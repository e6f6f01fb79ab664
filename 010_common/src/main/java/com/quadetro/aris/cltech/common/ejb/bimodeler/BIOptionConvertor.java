/*
 * Maps BIOption between this package's class and the same-named core-package class in both
 * directions, for single objects and for one- and two-dimensional arrays. Each single-object
 * method first asks ARegistry for a convertor registered under this package's class name and, if
 * one is found, hands it the whole job. Otherwise it copies the operation type and passes both
 * nested options to their own convertors. The array methods loop over the single-object or
 * one-dimensional overloads, so the registry check runs once per element.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class BIOptionConvertor
{
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOption convert(BIOption obj) {
    if (obj == null)
      return null;
    // The lookup key is this package's class name in both directions, so a registered convertor
    // receives either class and must return the opposite one, or the cast throws
    // ClassCastException.
    com.quadetro.aris.common.cl.framework.IConvertor c = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(BIOption.class.getName());
    if (c != null) {
      return (com.quadetro.aris.cltech.common.core.bimodeler.BIOption)c.convert(obj);
    }
    com.quadetro.aris.cltech.common.core.bimodeler.BIOption cObj = new com.quadetro.aris.cltech.common.core.bimodeler.BIOption();
    cObj.m_nOperationType = obj.m_nOperationType;
    cObj.m_syncOption = SyncOptionsConvertor.convert(obj.m_syncOption);
    cObj.m_downloadQueryFilesOption = DownloadQueryFilesOptionConvertor.convert(obj.m_downloadQueryFilesOption);
    return cObj;
  }

  public static BIOption convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOption cObj) {
    if (cObj == null)
      return null;
    com.quadetro.aris.common.cl.framework.IConvertor c = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(BIOption.class.getName());
    if (c != null) {
      return (BIOption)c.convert(cObj);
    }
    BIOption obj = new BIOption();
    obj.m_nOperationType = cObj.m_nOperationType;
    obj.m_syncOption = SyncOptionsConvertor.convert(cObj.m_syncOption);
    obj.m_downloadQueryFilesOption = DownloadQueryFilesOptionConvertor.convert(cObj.m_downloadQueryFilesOption);
    return obj;
  }

  /**
   * A null array yields a zero-length array rather than null, while null elements stay null
   * because the single-object overload returns null for them.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOption[] convert(BIOption[] obj) {
    if (obj == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.BIOption[0];
    com.quadetro.aris.cltech.common.core.bimodeler.BIOption[] cObj = 
      new com.quadetro.aris.cltech.common.core.bimodeler.BIOption[obj.length];
    for (int i = 0; i < obj.length; i++) {
      cObj[i] = convert(obj[i]);
    }
    return cObj;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row: {{a},
   * null} converts to {{a'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOption[][] convert(BIOption[][] obj) {
    if (obj == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.BIOption[0][];
    com.quadetro.aris.cltech.common.core.bimodeler.BIOption[][] cObj = 
      new com.quadetro.aris.cltech.common.core.bimodeler.BIOption[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      cObj[i] = convert(obj[i]);
    }
    return cObj;
  }

  public static BIOption[] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOption[] cObj) {
    if (cObj == null)
      return new BIOption[0];
    BIOption[] obj = new BIOption[cObj.length];
    for (int i = 0; i < cObj.length; i++) {
      obj[i] = convert(cObj[i]);
    }
    return obj;
  }

  public static BIOption[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOption[][] cObj) {
    if (cObj == null)
      return new BIOption[0][];
    BIOption[][] obj = new BIOption[cObj.length][];
    for (int i = 0; i < cObj.length; i++) {
      obj[i] = convert(cObj[i]);
    }
    return obj;
  }
}
