package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

/**
 * EJB interface for accessing the IProcessControl session bean.
 */
public interface IProcessControl extends IBaseObject
{

  /**
  * deploys a model to the execution engine
  * @param p_transactionNumber transaction number
  * @param p_id Id of the model
  * @param p_mdlVersionTimeStamp  Version time stamp of the model to be executed
  * @param p_scope scope of the deployment
  * @param p_soid the session object id which is used for this transaction.
  * @throws AGEException if the deployment goes wrong
  * @throws RemoteException if remoting to the server goes wrong.  
  * @return deployment result
  */
  VDeployResult deploy(String p_transactionNumber, long p_id, long p_mdlVersionTimeStamp, VGUID p_scope, VSOID p_soid)
    throws AGEException, RemoteException;


  /**
  * same as deploy but for simulation
  */
  VDeployResult deploySimulation(String p_transactionNumber, long p_id, long p_mdlVersionTimeStamp, VGUID p_scope, VSOID p_soid)
    throws AGEException, RemoteException;

  
  /**
   * redeploy a set of OrgCharts given in p_aOrgChartGuids
   * 
   * @param p_transactionNumber transaction number
   * @param p_id Id of the model
   * @param p_aOrgChartGuids array of orgChartGuids
   * @return deployment result
   * @throws AGEException if the deployment goes wrong
   * @throws RemoteException if remoting to the server goes wrong. 
   */
  VDeployResult redeployOrgCharts(String p_transactionNumber, long p_id, String[] p_aOrgChartGuids)
    throws AGEException, RemoteException;

  
  /**
   * checks a model for missing simulation data
   * @param p_transactionNumber transaction number
   * @param p_id Id of the model
   * @param p_scope scope of the check
   * @param p_soid the session object id which is used for this transaction
   * @return  check result entries
   * @throws AGEException if the check goes wrong
   * @throws RemoteException if remoting to the server goes wrong. 
   */
  VSimulateCheckResultEntry[] checkForMissingSimulationData(String p_transactionNumber, long p_id, VGUID p_scope, VSOID p_soid)
    throws AGEException, RemoteException;

} // end of IProcessControl
