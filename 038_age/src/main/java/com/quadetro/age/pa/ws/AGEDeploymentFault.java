package com.quadetro.age.pa.ws;

import com.quadetro.age.common.AGEDeploymentFaultInfo;

/**
 * A deployment the engine rejected because of the process content.
 */
public class AGEDeploymentFault extends Exception
{
    private static final long serialVersionUID = 1L;

    private final AGEDeploymentFaultInfo m_faultInfo;

    public AGEDeploymentFault(String message, AGEDeploymentFaultInfo faultInfo)
    {
        super(message);
        m_faultInfo = faultInfo;
    }

    public AGEDeploymentFaultInfo getFaultInfo()
    {
        return m_faultInfo;
    }
}
