/*
 * Converts ScriptAdminExceptionHolder objects between this CORBA package and the core package in
 * both directions, either singly or as one- and two-dimensional arrays. Each single conversion
 * makes a new holder and passes its value to ScriptAdminExceptionConvertor, which builds a new
 * exception. Each array overload loops and calls the next smaller overload for every element.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class ScriptAdminExceptionHolderConvertor {

  /**
   * A null holder yields null. A holder with a null value yields a new holder whose value is also
   * null.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder convert( ScriptAdminExceptionHolder holder) {
    if (holder==null)
      return null;
    com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder result = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder();
    result.value = ScriptAdminExceptionConvertor.convert(holder.value);
    return result;
  }

  /**
   * In the reverse direction, the returned holder and its exception are both new objects.
   */
  public static ScriptAdminExceptionHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder holder) {
    if (holder==null)
      return null;
    ScriptAdminExceptionHolder result = new ScriptAdminExceptionHolder();
    result.value = ScriptAdminExceptionConvertor.convert(holder.value);
    return result;
  }

  /**
   * A null array gives an empty array, and null elements stay null.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder[] convert(ScriptAdminExceptionHolder[] holders) {
    if (holders==null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder[] {};
    com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder[holders.length];
    for(int i=0;i<holders.length;i++) {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row comes back empty: rows [h1]
   * and null give rows of length 1 and 0.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder[][] convert(ScriptAdminExceptionHolder[][] holders) {
    if (holders==null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder[][] {};
    com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder[holders.length][];
    for(int i=0;i<holders.length;i++) {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  public static ScriptAdminExceptionHolder[] convert( com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder[] holders) {
      if (holders==null)
        return new ScriptAdminExceptionHolder[] {};
      ScriptAdminExceptionHolder[] result = new ScriptAdminExceptionHolder[holders.length];
      for(int i=0;i<holders.length;i++) {
        result[i] = convert( holders[i]);
      }
      return result;
    }

    /**
     * This has the same null handling as the other two-dimensional overload, in the opposite
     * direction.
     */
    public static ScriptAdminExceptionHolder[][] convert( com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminExceptionHolder[][]  holders) {
      if (holders==null)
        return new ScriptAdminExceptionHolder[][] {};
      ScriptAdminExceptionHolder[][] result = new ScriptAdminExceptionHolder[holders.length][];
      for(int i=0;i<holders.length;i++) {
        result[i] = convert(holders[i]);
      }
      return result;
    }

}
