/*
 * Copies ScriptAdminLockException data between this CORBA package and the core package in both
 * directions, either singly or as one- and two-dimensional arrays. A single conversion builds a
 * new exception through the no-argument constructor and copies m_sUser and m_sClientname. Each
 * array overload loops and calls the next smaller overload for every element.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class ScriptAdminLockExceptionConvertor {
  
  /**
   * A null input yields null. Otherwise both name references are copied, and nothing is thrown.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException convert( ScriptAdminLockException e) {
    if (e==null)
      return null;
    com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException result = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException();
    result.m_sUser = e.m_sUser;
    result.m_sClientname = e.m_sClientname;
    return result;
  }
 
  /**
   * The result's exception text is only the repository id, because the no-argument constructor is
   * used and the names go into public fields.
   */
  public static ScriptAdminLockException convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException e) {
    if (e==null)
      return null;
    ScriptAdminLockException result = new ScriptAdminLockException();
    result.m_sUser = e.m_sUser;
    result.m_sClientname = e.m_sClientname;
    return result;
  }

  /**
   * A null array gives an empty array, and null elements stay null in their slots.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[] convert(ScriptAdminLockException[] es) {
    if (es==null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[] {};
    com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[es.length];
    for(int i=0;i<es.length;i++) {
      result[i] = convert(es[i]);
    }
    return result;
  }
  
  /**
   * Each row goes through the one-dimensional overload, so a null row comes back empty: rows [e1]
   * and null give rows of length 1 and 0.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[][] convert(ScriptAdminLockException[][] es) {
    if (es==null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[][] {};
    com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[es.length][];
    for(int i=0;i<es.length;i++) {
      result[i] = convert(es[i]);
    }
    return result;
  }
  
  public static ScriptAdminLockException[] convert( com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[] es) {
      if (es==null)
        return new ScriptAdminLockException[] {};
      ScriptAdminLockException[] result = new ScriptAdminLockException[es.length];
      for(int i=0;i<es.length;i++) {
        result[i] = convert( es[i]);
      }
      return result;
    }
    
    public static ScriptAdminLockException[][] convert( com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[][]  es) {
      if (es==null)
        return new ScriptAdminLockException[][] {};
      ScriptAdminLockException[][] result = new ScriptAdminLockException[es.length][];
      for(int i=0;i<es.length;i++) {
        result[i] = convert(es[i]);
      }
      return result;
    }
  
}
