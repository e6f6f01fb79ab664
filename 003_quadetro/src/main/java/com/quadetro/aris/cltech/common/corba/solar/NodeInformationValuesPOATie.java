/*
 * Tie servant that holds a NodeInformationValuesOperations delegate, which the setter can replace,
 * and an optional POA. If a POA was passed to the constructor, _default_POA returns it; otherwise
 * it defers to the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.PortableServer.POA;

public class
NodeInformationValuesPOATie
	extends com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesPOA {

  public
  NodeInformationValuesPOATie( final com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesOperations delegate ) {
    this._ob_delegate_ = delegate;
  }
  	
  public
  NodeInformationValuesPOATie( final com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesOperations delegate, final org.omg.PortableServer.POA poa ) {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  public com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesOperations _delegate() {
    return this._ob_delegate_;
  }

  public void _delegate( final com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesOperations delegate) {
    this._ob_delegate_ = delegate;
  }

  /**
   * With the one-argument constructor, _ob_poa_ stays null, so the default POA comes from the
   * superclass.
   */
  public org.omg.PortableServer.POA _default_POA() {
    if (this._ob_poa_ != null) {
      return this._ob_poa_;
    } else {
      return super._default_POA();
    }
  }
  
  private NodeInformationValuesOperations _ob_delegate_;
  private POA _ob_poa_;
}
