/*
 * Forwards every IBPExportProgressBI call unchanged to the object from the base class's
 * _getDelegate, through the private _delegate accessor. The export operations of IBPExportBI hand
 * out this interface, so callers use it to poll, abort or read messages about a running export.
 * IBPExportProgressFactory builds the instances.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

/**
 * Component adapter delegate.
 */
public class IBPExportProgressDelegate extends com.quadetro.aris.common.cl.framework.core.ADelegate implements IBPExportProgressBI {
  public IBPExportProgressDelegate(
    java.lang.String key, IBPExportProgressBI delegate, boolean platform) {
    super(key, delegate, platform);
  }
  
  public VBPExportResult GetStatisticValues() {
    return _delegate().GetStatisticValues();
  }
  
  /**
   * The processing error thrown by the target's hasFinished passes straight through to the caller.
   */
  public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError {
    return _delegate().hasFinished();
  }
  
  /**
   * The holder goes to the target unchanged, so any message the target writes into it reaches the
   * caller through that same object.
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
    return "com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI";
  }
  
  public String _getProvider() {
    return "com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressProvider";
  }
  
  public String _getJndiName() {
    return "quadetro.com/aris/businesspublisher.IBPExportProgressBean";
  }
  
  private IBPExportProgressBI _delegate() {
    return (IBPExportProgressBI) _getDelegate();
  }
}
