/*
 * Converts IScriptAdminHolder objects between this CORBA package and the core package in both
 * directions, either singly or as one- and two-dimensional arrays. A single holder becomes a fresh
 * holder whose value goes through IScriptAdminConvertor. Each array overload loops over its input
 * and calls the next smaller overload for every element.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class IScriptAdminHolderConvertor {

  public static com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder convert( IScriptAdminHolder holder) {
    if (holder==null)
      return null;
    com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder result = new com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder();
    result.value = IScriptAdminConvertor.convert(holder.value);
    return result;
  }

  /**
   * A non-null input always yields a new holder, never the input itself.
   */
  public static IScriptAdminHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder holder) {
    if (holder==null)
      return null;
    IScriptAdminHolder result = new IScriptAdminHolder();
    result.value = IScriptAdminConvertor.convert(holder.value);
    return result;
  }

  /**
   * A null array gives an empty array, not null. A null element stays null in its slot, because
   * the single-holder overload returns null for it.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[] convert(IScriptAdminHolder[] holders) {
    if (holders==null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[] {};
    com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[holders.length];
    for(int i=0;i<holders.length;i++) {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty array: rows
   * [h1] and null give rows of length 1 and 0.
   */
  public static com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[][] convert(IScriptAdminHolder[][] holders) {
    if (holders==null)
      return new com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[][] {};
    com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[holders.length][];
    for(int i=0;i<holders.length;i++) {
      result[i] = convert(holders[i]);
    }
    return result;
  }

  public static IScriptAdminHolder[] convert( com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[] holders) {
      if (holders==null)
        return new IScriptAdminHolder[] {};
      IScriptAdminHolder[] result = new IScriptAdminHolder[holders.length];
      for(int i=0;i<holders.length;i++) {
        result[i] = convert( holders[i]);
      }
      return result;
    }

    /**
     * This has the same null handling as the other two-dimensional overload, in the opposite
     * direction.
     */
    public static IScriptAdminHolder[][] convert( com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHolder[][]  holders) {
      if (holders==null)
        return new IScriptAdminHolder[][] {};
      IScriptAdminHolder[][] result = new IScriptAdminHolder[holders.length][];
      for(int i=0;i<holders.length;i++) {
        result[i] = convert(holders[i]);
      }
      return result;
    }

}
