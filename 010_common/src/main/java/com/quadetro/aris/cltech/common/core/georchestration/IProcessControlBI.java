package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/////////////////////////////////////////////////////////////////////////////////
//CBI DEFINITIONS
/////////////////////////////////////////////////////////////////////////////////

/**
 * The ProcessControl provide services for deploying models.
 */
public interface IProcessControlBI extends Serializable, ICLObject {

    /**
     * Deploys the given element.
     * @param a_sessionHandle Session handle returned by the login function
     * @param a_guid The guid of the element to deploy
     * @param a_type The type of the element
     * @return the result of the deployment.
     */
    public VDeployResult deploy(long a_sessionHandle,
                                long a_deployOptions,
                                VGUID a_guid,
                                VSOID a_type) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;

    /**
     * Takes the same arguments as deploy and returns the same VDeployResult, so callers read
     * m_success and m_deployErrorList the same way for both. a_deployOptions is a plain long in
     * both methods, and this interface gives its bits no meaning of its own. Failures surface as
     * AGEException rather than as an entry in the result.
     */
    public VDeployResult deploySimulation(long a_sessionHandle,
                                          long a_deployOptions,
                                          VGUID a_guid,
                                          VSOID a_type) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;

    /**
     * Redeploy the specified orgcharts.
     * 
     * @param a_sessionHandle Session handle returned by the login function
     * @param a_orgChartGUIDs the guids of the orgcharts to be deployed
     * @return the result of the deployment.
     */
    public VDeployResult redeployOrgCharts(long a_sessionHandle,
                                           String[] a_orgChartGUIDs) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;

    /**
     * This method is used to check if there is missing simulation data.
     * @param a_modelGuid guid of the process model to check
     * @param a_typeId type of object
     * @return all error messages
     */
    public VSimulateCheckResultEntry[] checkForMissingSimulationData(long a_sessionHandle,
                                                                     VGUID a_modelGuid,
                                                                     VSOID a_typeId) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;
}
