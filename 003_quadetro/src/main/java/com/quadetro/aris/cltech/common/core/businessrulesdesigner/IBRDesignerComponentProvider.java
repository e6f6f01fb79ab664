/*
 * Static registry of IBRDesignerComponentDelegate instances keyed by each delegate's _getKey
 * value; add, get and remove all share one map.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

/**
 * Interface provider.
 */
public final class IBRDesignerComponentProvider {
  public static void add(IBRDesignerComponentDelegate delegate) {
    g_Delegates.put(delegate._getKey(), delegate);
  }
  
  public static IBRDesignerComponentDelegate get(String key) {
    return (IBRDesignerComponentDelegate) g_Delegates.get(key);
  }
  
  public static void remove(String key) {
    g_Delegates.remove(key);
  }
  
  /**
   * The synchronized wrapper makes each single call atomic, and a duplicate key replaces the
   * earlier entry.
   */
  private static java.util.Map g_Delegates = java.util.Collections.synchronizedMap(new java.util.HashMap());
}
