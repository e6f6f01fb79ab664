/*
 * Static registry of IBPExportDelegate instances keyed by each delegate's _getKey value; add, get
 * and remove all share one map.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

/**
 * Interface provider.
 */
public final class IBPExportProvider {
  public static void add(IBPExportDelegate delegate) {
    g_Delegates.put(delegate._getKey(), delegate);
  }
  
  /**
   * An unknown key yields null, because HashMap.get returns null for a missing key.
   */
  public static IBPExportDelegate get(String key) {
    return (IBPExportDelegate) g_Delegates.get(key);
  }
  
  public static void remove(String key) {
    g_Delegates.remove(key);
  }
  
  private static java.util.Map g_Delegates = java.util.Collections.synchronizedMap(new java.util.HashMap());
}
