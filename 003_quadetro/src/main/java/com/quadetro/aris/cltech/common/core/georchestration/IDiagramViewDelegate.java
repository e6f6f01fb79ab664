/*
 * Wraps an IDiagramViewBI target held by ADelegate and forwards the lookup of models by external
 * GUIDs to it unchanged. It also names its interface, provider and JNDI name as plain strings.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;

public class IDiagramViewDelegate
    extends com.quadetro.aris.common.cl.framework.core.ADelegate
    implements IDiagramViewBI
{

  public IDiagramViewDelegate(
      String ClientId,
      IDiagramViewBI Delegate,
      boolean doCLInit)
  {
    // The client id, target and doCLInit flag all go to ADelegate.
    super(ClientId,Delegate,doCLInit);
  }

  @Override
  public VGUID[] getModelsFromExtGuids(long UmcSessionKey,String[] extGuids) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    // The session key and the extGuids array are passed as given, with no null or empty checks,
    // and any AGEException propagates.
    return _delegate().getModelsFromExtGuids(UmcSessionKey,extGuids);
  }


  @Override
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI";
  }

  @Override
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewProvider";
  }

  @Override
  public String _getJndiName()
  {
    return "quadetro.com/aris/georchestration.IDiagramViewBean";
  }

  /**
   * The cast throws ClassCastException if _getDelegate returns something that is not an
   * IDiagramViewBI.
   */
  private IDiagramViewBI _delegate()
  {
    return (IDiagramViewBI) this._getDelegate();
  }

}
