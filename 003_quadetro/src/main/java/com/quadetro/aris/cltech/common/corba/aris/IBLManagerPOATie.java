/*
 * Binds the manager dispatcher to any IBLManagerOperations implementation. The handlers in
 * IBLManagerPOA call the methods here, and each one forwards unchanged to the stored delegate. The
 * target can be replaced through _delegate, and _default_POA prefers the POA supplied at
 * construction.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;

import org.omg.PortableServer.POA;

public class IBLManagerPOATie extends IBLManagerPOA
{

  public IBLManagerPOATie(IBLManagerOperations _delegate)
  {
    super();
    // A null delegate is accepted here, but every dispatched operation then fails, since none of
    // them checks it.
    _ob_delegate_ = _delegate;
  }

  public IBLManagerPOATie(IBLManagerOperations _delegate, POA _poa)
  {
    super();
    _ob_delegate_ = _delegate;
    _ob_poa_ = _poa;
  }

  public IBLManagerOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(IBLManagerOperations _delegate)
  {
    // Replacing the delegate affects all later requests to this servant; a forwarded call already
    // in progress keeps the object it started on.
    _ob_delegate_ = _delegate;
  }

  @Override
  public POA _default_POA()
  {
    // The POA given to the two-argument constructor wins; with the one-argument constructor the
    // inherited default is used.
    return _ob_poa_ == null ? super._default_POA() : _ob_poa_;
  }

  public VLocationInfo getLocationInfo()
  {
    return _ob_delegate_.getLocationInfo();
  }

  public String getID()
  {
    return _ob_delegate_.getID();
  }

  public ValuePair[] getState()
  {
    return _ob_delegate_.getState();
  }

  public void isAlive()
  {
    _ob_delegate_.isAlive();
  }

  public boolean restart()
  {
    return _ob_delegate_.restart();
  }

  public void shutdown()
  {
    _ob_delegate_.shutdown();
  }

  public void killServer()
  {
    _ob_delegate_.killServer();
  }

  public VCommonGUID CreateNewClientID()
  {
    return _ob_delegate_.CreateNewClientID();
  }

  public ISession CreateSession(VClientInfo clientInfo)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException

  {
    // CreateSession and getBLManagerAdmin are the only forwarded operations that declare
    // ServerException, matching the only IBLManagerPOA handlers that catch it.
    return _ob_delegate_.CreateSession(clientInfo);
  }

  public IBLManagerAdmin getBLManagerAdmin()
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException

  {
    return _ob_delegate_.getBLManagerAdmin();
  }

  public int[] GetServerLocales()
  {
    return _ob_delegate_.GetServerLocales();
  }

  private IBLManagerOperations _ob_delegate_;

  private POA _ob_poa_;
}
