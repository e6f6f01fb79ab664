/*
 * Implements the file progress skeleton by forwarding every operation to a separate
 * IFileProgressOperations object, so the implementation does not have to extend IFileProgressPOA.
 * An optional POA given at construction replaces the default POA that the servant reports.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.PortableServer.POA;

public class IFileProgressPOATie extends IFileProgressPOA {
  
  public IFileProgressOperations _delegate() {
    return this._ob_delegate_;
  }
  
  /**
   * Replaces the target for later calls; each forwarding method reads the field at the time it is
   * called.
   */
  public void _delegate(IFileProgressOperations delegate) {
    this._ob_delegate_ = delegate;
  }
  
  public IFileProgressPOATie(IFileProgressOperations delegate) {
    this._ob_delegate_ = delegate;
  }
  
  public IFileProgressPOATie(IFileProgressOperations delegate, POA _poa) {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = _poa;
  }
  
  /**
   * Uses the POA passed to the two-argument constructor, and falls back to the inherited default
   * when none was given.
   */
  public POA _default_POA() {
    if (this._ob_poa_ != null) {
    return this._ob_poa_;
    }
    else {
    return super._default_POA();
    }
  }
  
  public VXMIExportResult getStatisticValues() {
    return this._ob_delegate_.getStatisticValues();
  }
  
  public IFileTransfer GetFileTransfer() {
    return this._ob_delegate_.GetFileTransfer();
  }
  
  public boolean hasFinished() throws eProcessingError {
    return this._ob_delegate_.hasFinished();
  }
  
  public byte getProgress(org.omg.CORBA.StringHolder message) {
    return this._ob_delegate_.getProgress(message);
  }
  
  public void abort() {
    this._ob_delegate_.abort();
  }
  
  public java.lang.String getShortMessage() {
    return this._ob_delegate_.getShortMessage();
  }
  
  public long getDuration() {
    return this._ob_delegate_.getDuration();
  }
  
  public boolean isActionSuccessful() {
    return this._ob_delegate_.isActionSuccessful();
  }
  
  public Message[] getMessages() {
    return this._ob_delegate_.getMessages();
  }
  
  /**
   * Set by a constructor or by _delegate(delegate); every operation dereferences it without a null
   * check.
   */
  private IFileProgressOperations _ob_delegate_;
  private POA _ob_poa_;
}
