package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * This interface represents the necessary data between the different phases of a
 * transform business process to bpmn process.
 */
public interface IBusinessProcessToBpmnDataContainer
{
    /**
     * The source is fixed at construction.
     */
    INodeId getSourceBusinessProcess();

    String getTargetDiagramName();
    
    /**
     * Target name and group have setters so they can be filled in or changed after the container
     * exists.
     */
    void setTargetDiagramName(String modelName);
    
    void setTargetGroupNodeId(INodeId groupNodeId);
    
    INodeId getTargetGroupNodeId();
    
    IDatabaseContext getDatabaseContext();
}
