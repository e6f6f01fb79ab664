/*
 * Wraps an IServerAccessBI target held by the ADelegate superclass and forwards every interface
 * call to it unchanged. It also names its interface, provider class and JNDI name as plain
 * strings. IServerAccessFactory creates these wrappers.
 */
package com.quadetro.aris.cltech.common.core.esr.serveraccess;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;

public class IServerAccessDelegate
    extends com.quadetro.aris.common.cl.framework.core.ADelegate
    implements IServerAccessBI
{

  public IServerAccessDelegate(
      String ClientId,
      IServerAccessBI Delegate,
      boolean doCLInit)
  {
    // The client id, target and doCLInit flag all go to ADelegate, and this class keeps no fields
    // of its own.
    super(ClientId,Delegate,doCLInit);
  }

  @Override
  public byte[] getWSDL(final long clientID, final VGUID guid, final String servicePort) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    return _delegate().getWSDL(clientID,guid,servicePort);
  }

  @Override
  public String getLink(final long clientID, final VGUID guid, final String Tag) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    return _delegate().getLink(clientID,guid,Tag);
  }

  @Override
  public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(String ARISComponentName) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    return _delegate().getArisComponent(ARISComponentName);
  }

  @Override
  public int getVersionNr() 
  {
    return _delegate().getVersionNr();
  }


  /**
   * These names are plain strings, so renaming or moving the classes they name does not cause a
   * compile error and leaves them stale.
   */
  @Override
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI";
  }

  @Override
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessProvider";
  }

  @Override
  public String _getJndiName()
  {
    return "quadetro.com/aris/serveraccess.IServerAccessBean";
  }

  /**
   * Every forwarding method goes through this cast, which throws ClassCastException if
   * _getDelegate returns something that is not an IServerAccessBI.
   */
  private IServerAccessBI _delegate()
  {
    return (IServerAccessBI) this._getDelegate();
  }

}
