/*
 * Maps DatabaseInfo between this package's class and the core-package class of the same name, for
 * single objects and one- and two-dimensional arrays. A single conversion first asks ARegistry for
 * a convertor registered under this package's class name and, if one exists, returns its result
 * cast to the target class. Otherwise both long fields are copied as they are. The array overloads
 * delegate element by element.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class DatabaseInfoConvertor
{
  public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo convert(DatabaseInfo obj) {
    if (obj == null)
      return null;
    // Both directions use the same key, so a registered convertor sees objects of either class and
    // must return the opposite one, or the cast fails with ClassCastException.
    com.quadetro.aris.common.cl.framework.IConvertor c = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(DatabaseInfo.class.getName());
    if (c != null) {
      return (com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo)c.convert(obj);
    }
    com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo cObj = new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo();
    cObj.m_DbSessionId = obj.m_DbSessionId;
    cObj.nSessionId = obj.nSessionId;
    return cObj;
  }

  public static DatabaseInfo convert(com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo cObj) {
    if (cObj == null)
      return null;
    com.quadetro.aris.common.cl.framework.IConvertor c = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(DatabaseInfo.class.getName());
    if (c != null) {
      return (DatabaseInfo)c.convert(cObj);
    }
    DatabaseInfo obj = new DatabaseInfo();
    obj.m_DbSessionId = cObj.m_DbSessionId;
    obj.nSessionId = cObj.nSessionId;
    return obj;
  }

  /**
   * A null array yields an empty array, and null elements remain null through the single-object
   * overload.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[] convert(DatabaseInfo[] obj) {
    if (obj == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[0];
    com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[] cObj = 
      new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[obj.length];
    for (int i = 0; i < obj.length; i++) {
      cObj[i] = convert(obj[i]);
    }
    return cObj;
  }

  /**
   * A null row is converted by the one-dimensional overload into a zero-length row: {{d}, null}
   * becomes {{d'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[][] convert(DatabaseInfo[][] obj) {
    if (obj == null)
      return new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[0][];
    com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[][] cObj = 
      new com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      cObj[i] = convert(obj[i]);
    }
    return cObj;
  }

  public static DatabaseInfo[] convert(com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[] cObj) {
    if (cObj == null)
      return new DatabaseInfo[0];
    DatabaseInfo[] obj = new DatabaseInfo[cObj.length];
    for (int i = 0; i < cObj.length; i++) {
      obj[i] = convert(cObj[i]);
    }
    return obj;
  }

  /**
   * This mirrors the forward two-dimensional conversion, including turning null rows into empty
   * rows.
   */
  public static DatabaseInfo[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo[][] cObj) {
    if (cObj == null)
      return new DatabaseInfo[0][];
    DatabaseInfo[][] obj = new DatabaseInfo[cObj.length][];
    for (int i = 0; i < cObj.length; i++) {
      obj[i] = convert(cObj[i]);
    }
    return obj;
  }
}
