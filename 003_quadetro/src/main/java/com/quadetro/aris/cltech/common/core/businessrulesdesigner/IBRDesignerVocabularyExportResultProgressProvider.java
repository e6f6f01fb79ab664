/*
 * Static registry of IBRDesignerVocabularyExportResultProgressDelegate instances keyed by each
 * delegate's _getKey value; every method works on one shared map.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

/**
 * Interface provider.
 */
public final class IBRDesignerVocabularyExportResultProgressProvider {
  public static void add(IBRDesignerVocabularyExportResultProgressDelegate delegate) {
    g_Delegates.put(delegate._getKey(), delegate);
  }
  
  /**
   * An unknown key yields null, because HashMap.get returns null for a missing key.
   */
  public static IBRDesignerVocabularyExportResultProgressDelegate get(String key) {
    return (IBRDesignerVocabularyExportResultProgressDelegate) g_Delegates.get(key);
  }
  
  public static void remove(String key) {
    g_Delegates.remove(key);
  }
  
  private static java.util.Map g_Delegates = java.util.Collections.synchronizedMap(new java.util.HashMap());
}
