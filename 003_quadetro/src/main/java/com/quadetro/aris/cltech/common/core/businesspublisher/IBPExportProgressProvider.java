/*
 * Static registry of IBPExportProgressDelegate instances keyed by each delegate's _getKey value;
 * add, get and remove all work on one shared map.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

/**
 * Interface provider.
 */
public final class IBPExportProgressProvider {
  public static void add(IBPExportProgressDelegate delegate) {
    g_Delegates.put(delegate._getKey(), delegate);
  }
  
  public static IBPExportProgressDelegate get(String key) {
    return (IBPExportProgressDelegate) g_Delegates.get(key);
  }
  
  public static void remove(String key) {
    g_Delegates.remove(key);
  }
  
  /**
   * A second add with an equal key replaces the earlier delegate.
   */
  private static java.util.Map g_Delegates = java.util.Collections.synchronizedMap(new java.util.HashMap());
}
