/*
 * Tie variant of the progress skeleton: each operation is forwarded unchanged to a supplied
 * IResultProgressOperations object, so an implementation need not extend the skeleton. The
 * constructor may also fix the POA that _default_POA returns.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IResultProgressPOATie
    extends IResultProgressPOA
{

  // Constructors
  public IResultProgressPOATie(IResultProgressOperations delegate)
  {
    // The delegate is stored unchecked; with null, each forwarded call throws
    // NullPointerException.
    _ob_delegate_ = delegate;
  }

  public IResultProgressPOATie(IResultProgressOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IResultProgressOperations _delegate()
  {
    return _ob_delegate_;
  }

  /**
   * Swaps the target for later calls only.
   */
  public void _delegate(IResultProgressOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  /**
   * Uses the constructor's POA when one was given, otherwise the base default.
   */
  public POA _default_POA()
  {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  public BPELExportReturn[] getResults()
  {
    return _ob_delegate_.getResults();
  }

  public IFileTransfer GetFileTransfer()
  {
    return _ob_delegate_.GetFileTransfer();
  }

  public boolean hasFinished() throws
      eProcessingError
  {
    // eProcessingError passes through to the skeleton, which marshals it as an exception reply.
    return _ob_delegate_.hasFinished();
  }

  /**
   * The same holder is passed on, so whatever the delegate stores in it is what the skeleton
   * writes into the reply.
   */
  public byte getProgress(StringHolder shortMessage)
  {
    return _ob_delegate_.getProgress(shortMessage);
  }

  public void abort()
  {
    // Returns nothing; the skeleton sends an empty reply once this returns.
    _ob_delegate_.abort();
  }

  public String getShortMessage()
  {
    return _ob_delegate_.getShortMessage();
  }

  public long getDuration()
  {
    return _ob_delegate_.getDuration();
  }

  public boolean isActionSuccessful()
  {
    return _ob_delegate_.isActionSuccessful();
  }

  public Message[] getMessages()
  {
    return _ob_delegate_.getMessages();
  }

  // Data
  private IResultProgressOperations _ob_delegate_;
  private POA _ob_poa_;

}
