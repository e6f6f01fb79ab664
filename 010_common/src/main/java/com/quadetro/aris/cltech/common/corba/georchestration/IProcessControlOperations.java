package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * Operations around process control.
 */
public abstract interface IProcessControlOperations
{

   /**
   * Deploys the given ARIS model.
   * 
   * @param userSession         the user session id
   * @param targetModelId       the target model id
   * @param model               the model to deploy
   * @param modelLocation       the location of the model
   * @return                    the deployment result
   */
   VDeployResult deploy ( long userSession, long targetModelId, VGUID model, VSOID modelLocation ) throws AGEException;
   
   /**
   * Deploys the given ARIS model as a simulation.
   * 
   * @see #deploy(long, long, VGUID, VSOID)
   *
   * @param userSession         the user session id
   * @param targetModelId       the target model id
   * @param model               the model to deploy
   * @param modelLocation       the location of the model
   * @return                    the deployment result
   */
   VDeployResult deploySimulation ( long userSession, long targetModelId, VGUID model, VSOID modelLocation ) throws AGEException;
   
  /**
   * Redeploys the specified org charts.
   * @param serverSessionId  Session id.
   * @param orgModelIds      Model ids of the org charts to deploy.
   * @return                 the deployment result
   */
  VDeployResult redeployOrgCharts(long serverSessionId, String[] orgModelIds) throws AGEException;  
  
  /**
   * Checks the given ARIS model for missing simulation data.
   * 
   * @param userSession         the user session id
   * @param model               the model to check
   * @param modelLocation       the location of the model
   * @return                    the simulate check result entries
   */
   VSimulateCheckResultEntry[] checkForMissingSimulationData ( long userSession, VGUID model, VSOID modelLocation ) throws AGEException;

}
