/*
 * Forwards every progress operation unchanged to a delegate that implements the operations
 * interface, so such an object can serve requests without extending the skeleton. The delegate can
 * be swapped through the _delegate setter, and later calls go to the new one. A POA passed to the
 * two-argument constructor overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IFileProgress2POATie extends IFileProgress2POA
{

  // Constructors

  private IFileProgress2Operations _ob_delegate_;
  /**
   * Stays null with the one-argument constructor, which makes _default_POA fall back to the
   * inherited default.
   */
  private POA _ob_poa_;

  public IFileProgress2POATie(IFileProgress2Operations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public IFileProgress2POATie(IFileProgress2Operations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IFileProgress2Operations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(IFileProgress2Operations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public POA _default_POA()
  {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  // Methods

  public VXMIExportResult2 getStatisticValues()
  {
    return _ob_delegate_.getStatisticValues();
  }

  public IFileTransfer downloadLogFile() throws ServerException
  {
    return _ob_delegate_.downloadLogFile();
  }

  public IFileTransfer GetFileTransfer()
  {
    return _ob_delegate_.GetFileTransfer();
  }

  public boolean hasFinished() throws eProcessingError
  {
    return _ob_delegate_.hasFinished();
  }

  /**
   * The delegate writes its text result into the given holder; the skeleton reads it from there
   * after this call returns.
   */
  public byte getProgress(StringHolder str)
  {
    return _ob_delegate_.getProgress(str);
  }

  public void abort()
  {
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

}
