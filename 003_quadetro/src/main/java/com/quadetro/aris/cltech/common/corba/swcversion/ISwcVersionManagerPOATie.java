/*
 * Tie form of the ISwcVersionManager skeleton. The inherited `_invoke` dispatch ends in the
 * operation methods here. Each one forwards its arguments to an ISwcVersionManagerOperations
 * delegate and returns the delegate's result, so the implementation does not need to extend the
 * skeleton. The delegate can be swapped at any time, and an optional POA overrides the default
 * one.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

public class ISwcVersionManagerPOATie extends ISwcVersionManagerPOA
{
  private ISwcVersionManagerOperations _ob_delegate_;

  /**
   * Null unless supplied at construction; `_default_POA` then uses the superclass default.
   */
  private org.omg.PortableServer.POA _ob_poa_;

  public ISwcVersionManagerPOATie (ISwcVersionManagerOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  public ISwcVersionManagerPOATie (ISwcVersionManagerOperations delegate, org.omg.PortableServer.POA _ob_poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = _ob_poa;
  }
  public ISwcVersionManagerOperations _delegate ()
  {
    return _ob_delegate_;
  }
  public void _delegate (ISwcVersionManagerOperations delegate)
  {
    // Each later forwarded call goes to the new delegate.
    _ob_delegate_ = delegate;
  }
  public org.omg.PortableServer.POA _default_POA ()
  {
    // A POA given at construction takes precedence over the inherited default.
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA ();
  }
  /**
   * Forwards unchanged; a ServerException from the delegate reaches the skeleton helper, which
   * turns it into an exception reply.
   */
  public void setVersionContext (long callerSessionId, com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfo[] versions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    _ob_delegate_.setVersionContext (callerSessionId, versions);
  }

  public com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfo[] getVersionContext (long callerSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return _ob_delegate_.getVersionContext (callerSessionId);
  }

  public void removeVersionContext (long callerSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    _ob_delegate_.removeVersionContext (callerSessionId);
  }

  public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent (String instanceName) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return _ob_delegate_.getArisComponent (instanceName);
  }

  /**
   * Declares no checked exception, so only runtime exceptions from the delegate can escape.
   */
  public int getVersionNr ()
  {
    return _ob_delegate_.getVersionNr ();
  }

} // class ISwcVersionManagerPOATie
