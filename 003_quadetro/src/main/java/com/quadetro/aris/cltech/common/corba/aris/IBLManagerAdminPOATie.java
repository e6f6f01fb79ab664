/*
 * Ties the session-administration dispatcher to any IBLManagerAdminOperations implementation. The
 * handlers in IBLManagerAdminPOA call the operations here, and each one forwards to the stored
 * delegate, which can be replaced at run time.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;

import org.omg.PortableServer.POA;

public class IBLManagerAdminPOATie extends IBLManagerAdminPOA
{
  public IBLManagerAdminPOATie(IBLManagerAdminOperations _delegate)
  {
    super();
    // The delegate must be non-null before any request is dispatched, since every operation calls
    // through it.
    _ob_delegate_ = _delegate;
  }

  public IBLManagerAdminPOATie(IBLManagerAdminOperations _delegate,
                               POA _poa)
  {
    super();
    _ob_delegate_ = _delegate;
    _ob_poa_ = _poa;
  }

  public IBLManagerAdminOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(IBLManagerAdminOperations _delegate)
  {
    _ob_delegate_ = _delegate;
  }

  @Override
  public POA _default_POA()
  {
    // Uses the POA passed to the two-argument constructor, falling back to the inherited default
    // when none was given.
    return _ob_poa_ == null ? super._default_POA() : _ob_poa_;
  }

  public long[] listSessions()
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return _ob_delegate_.listSessions();
  }

  public void killSession(long sessionId)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    _ob_delegate_.killSession(sessionId);
  }

  public VSession[] getSessions()
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return _ob_delegate_.getSessions();
  }

  private IBLManagerAdminOperations _ob_delegate_;

  private POA _ob_poa_;
}
