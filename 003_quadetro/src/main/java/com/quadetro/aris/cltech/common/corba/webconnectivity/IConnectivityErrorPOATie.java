/*
 * Tie servant for the IConnectivityError skeleton that holds a separate operations object as its
 * delegate, plus an optional POA. The delegate can be read or replaced after construction.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.PortableServer.POA;

public class IConnectivityErrorPOATie extends IConnectivityErrorPOA
{

  // Konstruktoren
  public IConnectivityErrorPOATie(IConnectivityErrorOperations delegate) 
  {
    this._ob_delegate_ = delegate;
  }

  public IConnectivityErrorPOATie(IConnectivityErrorOperations delegate, POA poa) 
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  public IConnectivityErrorOperations _delegate() 
  {
    return this._ob_delegate_;
  }

  public void _delegate(IConnectivityErrorOperations delegate) 
  {
    this._ob_delegate_ = delegate;
  }

  public POA _default_POA() 
  {
    // A null POA here, as the one-argument constructor leaves it, means the inherited default is
    // used.
    if (this._ob_poa_ != null)
      return this._ob_poa_;
    else
      return super._default_POA();
  }

 private IConnectivityErrorOperations _ob_delegate_;
  private POA _ob_poa_;

} // Klasse IConnectivityErrorPOATie
