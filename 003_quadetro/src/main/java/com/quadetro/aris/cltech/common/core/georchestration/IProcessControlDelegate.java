/*
 * Wraps an IProcessControlBI target held by ADelegate and forwards deployment calls to it. These
 * cover normal and simulation deployment, org chart redeployment and the check for missing
 * simulation data. Arguments and results pass through unchanged, and any AGEException from the
 * target propagates as is.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

public class IProcessControlDelegate
    extends com.quadetro.aris.common.cl.framework.core.ADelegate
    implements IProcessControlBI
{

  public IProcessControlDelegate(
      String ClientId,
      IProcessControlBI Delegate,
      boolean doCLInit)
  {
    // The client id, target and doCLInit flag all go to ADelegate.
    super(ClientId,Delegate,doCLInit);
  }

  @Override
  public VDeployResult deploy(long UmcSessionKey,long ConfigDBKey,VGUID ExptGuid,VSOID Options) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    return _delegate().deploy(UmcSessionKey,ConfigDBKey,ExptGuid,Options);
  }

  @Override
  public VDeployResult deploySimulation(long UmcSessionKey,long ConfigDBKey,VGUID ExptGuid,VSOID Options) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    // deploySimulation takes the same four arguments as deploy and differs only in which target
    // method receives them.
    return _delegate().deploySimulation(UmcSessionKey,ConfigDBKey,ExptGuid,Options);
  }

  @Override
  public VDeployResult redeployOrgCharts(long UmcSessionKey,String[] LocaleIds) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    // The LocaleIds array is handed over as given, with no null or empty checks.
    return _delegate().redeployOrgCharts(UmcSessionKey,LocaleIds);
  }

  @Override
  public VSimulateCheckResultEntry[] checkForMissingSimulationData(long UmcSessionKey,VGUID SimulationConfig,VSOID Options) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    // The array of check entries comes directly from the target.
    return _delegate().checkForMissingSimulationData(UmcSessionKey,SimulationConfig,Options);
  }


  @Override
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI";
  }

  @Override
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.georchestration.IProcessControlProvider";
  }

  /**
   * The JNDI name is a plain string and is not checked at compile time.
   */
  @Override
  public String _getJndiName()
  {
    return "quadetro.com/aris/georchestration.IProcessControlBean";
  }

  /**
   * The cast throws ClassCastException if _getDelegate returns something that is not an
   * IProcessControlBI.
   */
  private IProcessControlBI _delegate()
  {
    return (IProcessControlBI) this._getDelegate();
  }

}
