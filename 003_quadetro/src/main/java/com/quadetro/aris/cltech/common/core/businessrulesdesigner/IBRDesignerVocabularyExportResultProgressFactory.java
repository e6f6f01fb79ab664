/*
 * Wraps an IBRDesignerVocabularyExportResultProgressBI in a new
 * IBRDesignerVocabularyExportResultProgressDelegate. It returns the adapter that the ACLManager
 * singleton builds from that delegate, cast back to the interface type.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

/**
 * Interface factory.
 */
public final class IBRDesignerVocabularyExportResultProgressFactory {
  public static IBRDesignerVocabularyExportResultProgressBI createAdapter(
    java.lang.String key, IBRDesignerVocabularyExportResultProgressBI delegate, boolean platform) {
    IBRDesignerVocabularyExportResultProgressDelegate delegate_ = new IBRDesignerVocabularyExportResultProgressDelegate(key, delegate, platform);
    return (IBRDesignerVocabularyExportResultProgressBI) com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(delegate_);
  }
  
  /**
   * Shorter form that passes false as the platform flag to the three-argument method.
   */
  public static IBRDesignerVocabularyExportResultProgressBI createAdapter(java.lang.String key, IBRDesignerVocabularyExportResultProgressBI delegate) {
    return createAdapter(key, delegate, false);
  }
}
