package com.quadetro.aris.server.bl.logic.age.server.exception;

/**
 * A model cannot be turned into an engine process; code 300, the sub-code tells why. The
 * deployment fault, when set, points at the model elements concerned.
 */
public class AAGETransformationException extends AAGEException
{
    private static final long serialVersionUID = 1L;

    public static final int CODE = 300;

    private AAGEDeploymentFault m_deploymentFault;

    public AAGETransformationException(int subCode, Object... parameters)
    {
        super(CODE, subCode, null, null, parameters);
    }

    public AAGETransformationException(int subCode, Throwable cause)
    {
        super(CODE, subCode, null, cause);
    }

    public AAGETransformationException(int subCode, Throwable cause, Object... parameters)
    {
        super(CODE, subCode, null, cause, parameters);
    }

    /**
     * For faults the engine reports with a code and text of its own.
     */
    public AAGETransformationException(int code, int subCode, String message, Object[] parameters)
    {
        super(code, subCode, message, null, parameters);
    }

    public AAGEDeploymentFault getDeploymentFault()
    {
        return m_deploymentFault;
    }

    public void setDeploymentFault(AAGEDeploymentFault deploymentFault)
    {
        m_deploymentFault = deploymentFault;
    }
}
