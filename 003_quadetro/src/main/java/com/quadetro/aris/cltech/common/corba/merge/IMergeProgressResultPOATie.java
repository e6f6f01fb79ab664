package com.quadetro.aris.cltech.common.corba.merge;

/**
 * Tie servant for progress results: dispatch comes from IMergeProgressResultPOA, and every
 * operation is forwarded to a separate IMergeProgressResultOperations object.
 */
public class IMergeProgressResultPOATie extends IMergeProgressResultPOA
{
  /**
   * Nothing checks it for null, so a missing delegate fails on the first call.
   */
  private IMergeProgressResultOperations _ob_delegate_;
  private org.omg.PortableServer.POA _ob_poa_;

  // Constructors
  public IMergeProgressResultPOATie (IMergeProgressResultOperations delegate) {
    this._ob_delegate_ = delegate;
  }
  public IMergeProgressResultPOATie (IMergeProgressResultOperations delegate, org.omg.PortableServer.POA poa) {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }
  public IMergeProgressResultOperations _delegate() {
    return this._ob_delegate_;
  }
  public void _delegate (IMergeProgressResultOperations delegate) {
    this._ob_delegate_ = delegate;
  }
  public org.omg.PortableServer.POA _default_POA() {
    // A POA given at construction takes precedence over the inherited default.
    if (_ob_poa_ != null) {
        return _ob_poa_;
    }
    else {
        return super._default_POA();
    }
  }

  // implementation of GetMapping operation

  public com.quadetro.aris.cltech.common.corba.merge.VSOIDPair[] GetMapping ()
  {
    return _ob_delegate_.GetMapping ();
  } // GetMapping

  // implementation of forgetMapping operation

  public void forgetMapping ()
  {
    _ob_delegate_.forgetMapping ();
  } // forgetMapping

  // implementation of Successful operation

  public boolean Successful ()
  {
    return _ob_delegate_.Successful ();
  } // Successful

  // implementation of hasWarnings operation

  public boolean hasWarnings ()
  {
    return _ob_delegate_.hasWarnings ();
  } // hasWarnings

  // implementation of getErrorCode operation

  public int getErrorCode ()
  {
    return _ob_delegate_.getErrorCode ();
  } // getErrorCode

  // implementation of getErrorMessage operation

  public String getErrorMessage ()
  {
    return _ob_delegate_.getErrorMessage ();
  } // getErrorMessage

  // implementation of GetFileTransfer operation

  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer ()
  {
    return _ob_delegate_.GetFileTransfer ();
  } // GetFileTransfer

  // implementation of hasFinished operation

  public boolean hasFinished () throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
  {
    // eProcessingError propagates unchanged so that the skeleton can send it as an exception
    // reply.
    return _ob_delegate_.hasFinished ();
  } // hasFinished

  // implementation of getProgress operation

  public byte getProgress (org.omg.CORBA.StringHolder message)
  {
    // The holder is passed on as is, and the skeleton writes its value after this returns, so the
    // delegate must set it.
    return _ob_delegate_.getProgress (message);
  } // getProgress

  // implementation of abort operation

  public void abort ()
  {
    _ob_delegate_.abort ();
  } // abort

  // implementation of getShortMessage operation

  public String getShortMessage ()
  {
    return _ob_delegate_.getShortMessage ();
  } // getShortMessage

  // implementation of getDuration operation

  public long getDuration ()
  {
    return _ob_delegate_.getDuration ();
  } // getDuration

  // implementation of isActionSuccessful operation

  public boolean isActionSuccessful ()
  {
    return _ob_delegate_.isActionSuccessful ();
  } // isActionSuccessful

  // implementation of getMessages operation

  public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages ()
  {
    return _ob_delegate_.getMessages ();
  } // getMessages

} // class IMergeProgressResultPOATie
