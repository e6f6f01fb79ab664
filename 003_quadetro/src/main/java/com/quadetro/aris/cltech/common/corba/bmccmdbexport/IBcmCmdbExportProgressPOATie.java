/*
 * Tie variant of the progress skeleton: it forwards every operation to a separately supplied
 * IBcmCmdbExportProgressOperations object, so an implementation need not extend the POA class. The
 * optional POA given at construction takes the place of the default POA.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IBcmCmdbExportProgressPOATie extends IBcmCmdbExportProgressPOA
{
  /**
   * The delegate can be replaced through _delegate(delegate), and each call forwards to whichever
   * object is current; a null delegate makes every operation throw NullPointerException.
   */
  private IBcmCmdbExportProgressOperations _ob_delegate_;
  
  private POA _ob_poa_;
  
  public IBcmCmdbExportProgressPOATie(IBcmCmdbExportProgressOperations delegate)
  {
	this._ob_delegate_ = delegate;
  }
  
  public IBcmCmdbExportProgressPOATie(IBcmCmdbExportProgressOperations delegate, POA poa)
  {
	this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }
  
  public IBcmCmdbExportProgressOperations _delegate()
  {
	return this._ob_delegate_;
  }
  public void _delegate(IBcmCmdbExportProgressOperations delegate)
  {
	this._ob_delegate_ = delegate;
  }
  public POA _default_POA()
  {
    // Falls back to Servant's default POA when none was supplied, as happens with the one-argument
    // constructor.
    if (this._ob_poa_ != null)
      return this._ob_poa_;
    else
      return super._default_POA();
  }
  
  public long getDurationMs ()
  {
    return _ob_delegate_.getDurationMs();
  } // getDurationMs
  public int getResult ()
  {
    return _ob_delegate_.getResult();
  } // getResult
  public boolean hasFinished () throws eProcessingError
  {
    return _ob_delegate_.hasFinished();
  } // hasFinished
  public byte getProgress (StringHolder result)
  {
    return _ob_delegate_.getProgress(result);
  } // getProgress
  public void abort ()
  {
	_ob_delegate_.abort();
  } // abort
  public String getShortMessage ()
  {
    return _ob_delegate_.getShortMessage();
  } // getShortMessage
  public long getDuration ()
  {
    return _ob_delegate_.getDuration();
  } // getDuration
  public boolean isActionSuccessful ()
  {
    return _ob_delegate_.isActionSuccessful();
  } // isActionSuccessful
  public Message[] getMessages ()
  {
    return _ob_delegate_.getMessages();
  } // getMessages
}
