/*
 * Forwards every IBRDesignerVocabularyExportResultProgressBI call unchanged to the object from the
 * base class's _getDelegate. Alongside the progress calls that IBPExportProgressBI also has, it
 * passes through the export outcome. That outcome is the success flag, the result object and a
 * file transfer. IBRDesignerVocabularyExportResultProgressFactory builds the instances.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

/**
 * Component adapter delegate.
 */
public class IBRDesignerVocabularyExportResultProgressDelegate extends com.quadetro.aris.common.cl.framework.core.ADelegate implements IBRDesignerVocabularyExportResultProgressBI {
  public IBRDesignerVocabularyExportResultProgressDelegate(
    java.lang.String key, IBRDesignerVocabularyExportResultProgressBI delegate, boolean platform) {
    super(key, delegate, platform);
  }
  
  public boolean isSuccessful() {
    return _delegate().isSuccessful();
  }
  
  public VBRDesignerVocabularyExportResult getResult() {
    return _delegate().getResult();
  }
  
  /**
   * Returns the target's IFileTransferBI as is; nothing here wraps or registers it.
   */
  public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer() {
    return _delegate().GetFileTransfer();
  }
  
  public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError {
    return _delegate().hasFinished();
  }
  
  /**
   * The byte is the target's own value with no range applied here, and the holder is filled, if at
   * all, by the target.
   */
  public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder message) {
    return _delegate().getProgress(message);
  }
  
  public void abort() {
    _delegate().abort();
  }
  
  public String getShortMessage() {
    return _delegate().getShortMessage();
  }
  
  public long getDuration() {
    return _delegate().getDuration();
  }
  
  public boolean isActionSuccessful() {
    return _delegate().isActionSuccessful();
  }
  
  public com.quadetro.aris.cltech.common.core.progress.Message [] getMessages() {
    return _delegate().getMessages();
  }
  
  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI";
  }
  
  public String _getProvider() {
    return "com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressProvider";
  }
  
  public String _getJndiName() {
    return "quadetro.com/aris/businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBean";
  }
  
  /**
   * If the held object has another type, each forwarding call fails with ClassCastException.
   */
  private IBRDesignerVocabularyExportResultProgressBI _delegate() {
    return (IBRDesignerVocabularyExportResultProgressBI) _getDelegate();
  }
}
