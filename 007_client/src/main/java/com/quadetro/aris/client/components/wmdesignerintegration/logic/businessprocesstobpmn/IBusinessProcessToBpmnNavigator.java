package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The implementer of this class navigates to a bpmn process which is related to a given business process model.
 */
public interface IBusinessProcessToBpmnNavigator
{
    /**
     * This method navigates to the BPMN process related to the given business process model.
     * 
     * @param businessProcessNodeId
     */
    public void navigateFromBusinessProcessToBpmn(INodeId businessProcessNodeId);

}
