/*
 * Tie for the export entry point: it forwards startExport and getVersionNr to a supplied
 * IBmcCmdbExportOperations object, which can be swapped through _delegate. It uses the POA passed
 * at construction, if any, in place of the default.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IBmcCmdbExportPOATie extends IBmcCmdbExportPOA
{
  private IBmcCmdbExportOperations _ob_delegate_;
  
  private POA _ob_poa_;
  
  public IBmcCmdbExportPOATie(IBmcCmdbExportOperations delegate)
  {
	this._ob_delegate_ = delegate;
  }
  
  public IBmcCmdbExportPOATie(IBmcCmdbExportOperations delegate, POA poa)
  {
	this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }
  
  public IBmcCmdbExportOperations _delegate()
  {
	return this._ob_delegate_;
  }
  public void _delegate(IBmcCmdbExportOperations delegate)
  {
	this._ob_delegate_ = delegate;
  }
  public POA _default_POA()
  {
    // Returns Servant's default POA when the one-argument constructor was used and no POA was
    // stored.
    if (this._ob_poa_ != null)
      return this._ob_poa_;
    else
      return super._default_POA();
  }
  
  public IBcmCmdbExportProgress startExport (long sessionId, VBmcCmdbExportOptions options, long dbSessionId) throws ServerException
  {
    return _ob_delegate_.startExport(sessionId, options, dbSessionId);
  } // startExport
  public int getVersionNr ()
  {
    return _ob_delegate_.getVersionNr();
  } // getVersionNr
}
