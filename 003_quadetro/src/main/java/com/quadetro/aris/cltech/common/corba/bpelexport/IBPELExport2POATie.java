/*
 * Tie variant of the BPEL export skeleton: rather than being subclassed, it forwards every
 * operation to a separately supplied IBPELExport2Operations object. The skeleton's _invoke
 * dispatches to these forwarding methods, and an optional POA passed to the constructor replaces
 * the default one.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.PortableServer.POA;

public class IBPELExport2POATie
    extends IBPELExport2POA
{

  // Constructors
  public IBPELExport2POATie(IBPELExport2Operations delegate)
  {
    // The delegate is stored unchecked; with null, every forwarded call throws
    // NullPointerException.
    _ob_delegate_ = delegate;
  }

  public IBPELExport2POATie(IBPELExport2Operations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IBPELExport2Operations _delegate()
  {
    return _ob_delegate_;
  }

  /**
   * Replacing the delegate redirects all later calls; calls already in progress keep the old
   * object.
   */
  public void _delegate(IBPELExport2Operations delegate)
  {
    _ob_delegate_ = delegate;
  }

  /**
   * Prefers the POA given at construction; without one, falls back to the base Servant's default
   * POA.
   */
  public POA _default_POA()
  {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  public IResultProgress exportBPEL(long SESSION_ID, VSOID[] file, VExportOptions options) throws
      ServerException
  {
    // Forwards unchanged, so a ServerException from the delegate reaches the skeleton, which turns
    // it into an exception reply.
    return _ob_delegate_.exportBPEL(SESSION_ID, file, options);
  }

  public IResultProgress exportBPELwithReferencedXMLSchemas(long SESSION_ID, VSOID[] file, VExportOptionsWithReferencedXMLSchemas options) throws
      ServerException
  {	  
    return _ob_delegate_.exportBPELwithReferencedXMLSchemas(SESSION_ID, file, options);
  }
  
  public int getVersionNr()
  {
    return _ob_delegate_.getVersionNr();
  }

  // Data
  private IBPELExport2Operations _ob_delegate_;
  private POA _ob_poa_;

}
