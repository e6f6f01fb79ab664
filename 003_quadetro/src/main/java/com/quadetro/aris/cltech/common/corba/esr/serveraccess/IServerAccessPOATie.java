/*
 * Tie servant for IServerAccess: the dispatch in the POA skeleton calls the four operations here,
 * and each one is forwarded unchanged to a stored IServerAccessOperations delegate. A
 * ServerException from the delegate therefore reaches the skeleton, which writes it as an
 * exception reply. An optional POA given at construction overrides the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

// Diese CORBA-Servant-Klasse implementiert die "esr.serveraccess::IServerAccess" Schnittstelle.
public class IServerAccessPOATie extends IServerAccessPOA
{

  // Konstruktor
  public IServerAccessPOATie(IServerAccessOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }

  public IServerAccessPOATie(IServerAccessOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }


  public IServerAccessOperations _delegate() 
  {
    return this._ob_delegate_;
  }

  /**
   * Lets the delegate be swapped after construction; every forwarding method below reads
   * _ob_delegate_ at call time, so later requests go to the new delegate.
   */
  public void _delegate(IServerAccessOperations delegate) 
  {
    this._ob_delegate_ = delegate;
  }

  public org.omg.PortableServer.POA _default_POA() 
  {
    if(this._ob_poa_ != null)
      return this._ob_poa_;
    else
        return super._default_POA();
  }

  public byte[] getWSDL(long dbSessionId, VGUID vguid, String serviceType) throws ServerException
  {
    return _ob_delegate_.getWSDL(dbSessionId, vguid, serviceType); 
  }

  public String getLink(long dbSessionId, VGUID entityGuid, String type) throws ServerException
  {
    return _ob_delegate_.getLink(dbSessionId, entityGuid, type); 
  }

  public IArisComponent getArisComponent(String componentPath) throws ServerException
  {
    return _ob_delegate_.getArisComponent(componentPath); 
  }

  public int getVersionNr()
  {
    return _ob_delegate_.getVersionNr(); 
  }

  // Felder, die den Delegate speichern
  private IServerAccessOperations _ob_delegate_;
  private org.omg.PortableServer.POA _ob_poa_;
}
