package com.quadetro.age.pa.ws;

import com.quadetro.age.ws.pa.types.DeployRequest;
import com.quadetro.age.ws.pa.types.DeployResponse;

/**
 * The process administration service of the engine.
 */
public interface ProcessAdministrationPortType
{
    DeployResponse deploy(DeployRequest request) throws AGEFault, AGEDeploymentFault;
}
