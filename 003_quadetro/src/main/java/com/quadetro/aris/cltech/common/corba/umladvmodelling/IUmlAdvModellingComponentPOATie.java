/*
 * Forwards each component operation to a replaceable delegate, so an object that does not extend
 * the skeleton can serve requests. A POA given at construction overrides the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.PortableServer.POA;

/**
 * The CORBATie-Implementation for the {@link IUmlAdvModellingComponent} interface. <br>
 */
public class IUmlAdvModellingComponentPOATie extends IUmlAdvModellingComponentPOA
{
  /**
   * Receives every forwarded call; it is dereferenced directly, so it must be non-null before
   * requests arrive.
   */
  private IUmlAdvModellingComponentOperations _ob_delegate_;
  private POA _ob_poa_;

  public IUmlAdvModellingComponentPOATie(IUmlAdvModellingComponentOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public IUmlAdvModellingComponentPOATie(IUmlAdvModellingComponentOperations delegate, POA poa) {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IUmlAdvModellingComponentOperations _delegate() {
    return _ob_delegate_;
  }

  /**
   * Replaces the target for all later calls.
   */
  public void _delegate(IUmlAdvModellingComponentOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public POA _default_POA() {
    // A POA passed to the constructor wins; otherwise the inherited default is used.
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  /*
   * Delegate functions for IUmlAdvModellingComponent *
   */

  /*
   * getVersionNr
   */
  public int getVersionNr() {
    return _ob_delegate_.getVersionNr();
  }

  /*
   * startUmlDefCopy
   */
  public IUmlAdvCopyProgress startUmlDefCopy(VCopyJob msg) throws ServerException {
    // A ServerException from the delegate is passed on unchanged for the skeleton to marshal.
    return _ob_delegate_.startUmlDefCopy(msg);
  }

  /*
   * synchronize
   */
  public IUmlAdvSynchronize synchronize(long sessionId, VSOID vsoid) throws ServerException {
    return _ob_delegate_.synchronize(sessionId, vsoid);
  }
}
