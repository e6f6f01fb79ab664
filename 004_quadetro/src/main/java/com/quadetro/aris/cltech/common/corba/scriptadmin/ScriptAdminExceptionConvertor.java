/*
 * Copies ScriptAdminException data between this CORBA package and the core package in both
 * directions, either singly or as one- and two-dimensional arrays. A single conversion builds a
 * new exception through the no-argument constructor and copies nError and message. Each array
 * overload loops and calls the next smaller overload for every element.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class ScriptAdminExceptionConvertor {
  
  /**
   * A null input yields null. Otherwise nError and the message reference are copied, and nothing
   * is thrown.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException convert( ScriptAdminException e) {
    if (e==null)
      return null;
    com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException result = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException();
    result.nError = e.nError;
    result.message = e.message;
    return result;
  }
 
  /**
   * The result's exception text is only the repository id, because the no-argument constructor is
   * used and the message goes into the public field.
   */
  public static ScriptAdminException convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException e) {
    if (e==null)
      return null;
    ScriptAdminException result = new ScriptAdminException();
    result.nError = e.nError;
    result.message = e.message;
    return result;
  }

  /**
   * A null array gives an empty array, and a null element stays null in its slot.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[] convert(ScriptAdminException[] es) {
    if (es==null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[] {};
    com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[es.length];
    for(int i=0;i<es.length;i++) {
      result[i] = convert(es[i]);
    }
    return result;
  }
  
  /**
   * Each row goes through the one-dimensional overload, so a null row comes back empty: rows [e1]
   * and null become rows of length 1 and 0.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[][] convert(ScriptAdminException[][] es) {
    if (es==null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[][] {};
    com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[es.length][];
    for(int i=0;i<es.length;i++) {
      result[i] = convert(es[i]);
    }
    return result;
  }
  
  public static ScriptAdminException[] convert( com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[] es) {
      if (es==null)
        return new ScriptAdminException[] {};
      ScriptAdminException[] result = new ScriptAdminException[es.length];
      for(int i=0;i<es.length;i++) {
        result[i] = convert( es[i]);
      }
      return result;
    }
    
    public static ScriptAdminException[][] convert( com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[][]  es) {
      if (es==null)
        return new ScriptAdminException[][] {};
      ScriptAdminException[][] result = new ScriptAdminException[es.length][];
      for(int i=0;i<es.length;i++) {
        result[i] = convert(es[i]);
      }
      return result;
    }
  
}
