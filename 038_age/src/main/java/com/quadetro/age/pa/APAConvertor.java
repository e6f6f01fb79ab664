package com.quadetro.age.pa;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.common.AGEDeploymentFaultInfo;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEDeploymentFault;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

/**
 * Turns faults of the process administration service into the server's exceptions.
 */
public final class APAConvertor
{
    private APAConvertor()
    {
    }

    /**
     * The exception keeps code, sub-code and parameters, and its deployment fault names the model,
     * objects and connections of the fault info. A fault without a model points at the null GUID.
     */
    public static AAGETransformationException convert(AGEDeploymentFaultInfo faultInfo)
    {
        Object[] parameters = faultInfo.getParameters() == null ? new Object[0]
            : faultInfo.getParameters().getParameter().toArray();
        AAGETransformationException result = new AAGETransformationException(faultInfo.getCode(), faultInfo.getSubCode(),
            faultInfo.getMessage(), parameters);
        IARISGUIDRef modelId = faultInfo.getModelId() != null ? faultInfo.getModelId() : AARISGUIDRef.getNullGUID();
        AAGEDeploymentFault fault = new AAGEDeploymentFault(modelId);
        fault.getObjectId().addAll(faultInfo.getObjectIds());
        fault.getConnectionId().addAll(faultInfo.getConnectionIds());
        result.setDeploymentFault(fault);
        return result;
    }
}
