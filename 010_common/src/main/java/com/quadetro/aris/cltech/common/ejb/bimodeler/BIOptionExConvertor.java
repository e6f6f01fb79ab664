/*
 * Converts BIOptionEx between this package's class and the core-package class of the same name,
 * singly and as one- or two-dimensional arrays. The single-object methods defer entirely to a
 * convertor that ARegistry returns for this package's class name. When no convertor is registered,
 * they copy the int field and run the sync and extended download options through
 * SyncOptionsConvertor and DownloadQueryFilesOptionExConvertor. The array overloads are plain
 * loops over these methods.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class BIOptionExConvertor
{
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx convert(BIOptionEx obj) {
    if (obj == null)
      return null;
    // The same key serves both directions, so any registered convertor must accept either class
    // and return its counterpart, otherwise the cast throws ClassCastException.
    com.quadetro.aris.common.cl.framework.IConvertor c = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(BIOptionEx.class.getName());
    if (c != null) {
      return (com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx)c.convert(obj);
    }
    com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx cObj = new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx();
    cObj.m_nOperationType = obj.m_nOperationType;
    cObj.m_syncOption = SyncOptionsConvertor.convert(obj.m_syncOption);
    cObj.m_downloadQueryFilesOptionEx = DownloadQueryFilesOptionExConvertor.convert(obj.m_downloadQueryFilesOptionEx);
    return cObj;
  }

  public static BIOptionEx convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx cObj) {
    if (cObj == null)
      return null;
    com.quadetro.aris.common.cl.framework.IConvertor c = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(BIOptionEx.class.getName());
    if (c != null) {
      return (BIOptionEx)c.convert(cObj);
    }
    BIOptionEx obj = new BIOptionEx();
    obj.m_nOperationType = cObj.m_nOperationType;
    obj.m_syncOption = SyncOptionsConvertor.convert(cObj.m_syncOption);
    obj.m_downloadQueryFilesOptionEx = DownloadQueryFilesOptionExConvertor.convert(cObj.m_downloadQueryFilesOptionEx);
    return obj;
  }

  /**
   * A null input gives a zero-length array, and a null element converts to null at the same index.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[] convert(BIOptionEx[] obj) {
    if (obj == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[0];
    com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[] cObj = 
      new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[obj.length];
    for (int i = 0; i < obj.length; i++) {
      cObj[i] = convert(obj[i]);
    }
    return cObj;
  }

  /**
   * Rows are converted by the one-dimensional overload, so a null row comes back as an empty row:
   * {{x}, null} becomes {{x'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[][] convert(BIOptionEx[][] obj) {
    if (obj == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[0][];
    com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[][] cObj = 
      new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      cObj[i] = convert(obj[i]);
    }
    return cObj;
  }

  /**
   * This mirrors the forward overload: a null array becomes empty, and a null entry stays null.
   */
  public static BIOptionEx[] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[] cObj) {
    if (cObj == null)
      return new BIOptionEx[0];
    BIOptionEx[] obj = new BIOptionEx[cObj.length];
    for (int i = 0; i < cObj.length; i++) {
      obj[i] = convert(cObj[i]);
    }
    return obj;
  }

  public static BIOptionEx[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[][] cObj) {
    if (cObj == null)
      return new BIOptionEx[0][];
    BIOptionEx[][] obj = new BIOptionEx[cObj.length][];
    for (int i = 0; i < cObj.length; i++) {
      obj[i] = convert(cObj[i]);
    }
    return obj;
  }
}
