package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Offers two entry points: one that may ask the user, and one that runs directly from an already
 * filled data container.
 */
public interface IBusinessProcessToBpmnTransformer
{
    /**
     * Initialize a dialog if necessary and perform the transformation of a business process to a BPMN process.
     * 
     * @param businessProcess
     */
    void transformBusinessProcessToBpmn(INodeId businessProcess);
    
    /**
     * Calls the transformation without user interaction, using the given data container.
     * @param dataContainer
     */
    void transformBusinessProcessToBpmn(IBusinessProcessToBpmnDataContainer dataContainer);
}
