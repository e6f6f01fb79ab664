/*
 * Tie servant for the ISolarTypes skeleton that keeps an ISolarTypesOperations delegate and an
 * optional POA. The delegate can be replaced after construction.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.PortableServer.POA;

public class ISolarTypesPOATie extends ISolarTypesPOA
{

  // Konstruktoren
  public ISolarTypesPOATie(ISolarTypesOperations delegate) 
  {
    this._ob_delegate_ = delegate;
  }

  public ISolarTypesPOATie(ISolarTypesOperations delegate, POA poa) 
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  public ISolarTypesOperations _delegate() 
  {
    return this._ob_delegate_;
  }

  public void _delegate(ISolarTypesOperations delegate) 
  {
    this._ob_delegate_ = delegate;
  }

  public POA _default_POA() 
  {
    // If no POA was passed to the constructor, the inherited default POA is returned.
    if (this._ob_poa_ != null)
      return this._ob_poa_;
    else
      return super._default_POA();
  }

  private ISolarTypesOperations _ob_delegate_;
  private POA _ob_poa_;

} // Klasse ISolarTypesPOATie
