/*
 * Mutable holder passed between the phases of the business-process-to-BPMN transformation. It is
 * created with a fixed source node, and the target name and group are filled in afterwards through
 * setters.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl;

import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnDataContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * Default data container used to transfer information between the different 
 * interfaces of transform business process to bpmn process.
 */
class ABusinessProcessToBpmnDataContainer implements IBusinessProcessToBpmnDataContainer
{
    private INodeId m_SourceBusinessProcess;
    /**
     * Both target fields stay null until their setters run, so readers must run after
     * initialization.
     */
    private INodeId m_TargetDiagramTargetGroup;
    private String m_TargetDiagramName;

    /**
     * The source must be non-null, because getDatabaseContext dereferences it.
     */
    ABusinessProcessToBpmnDataContainer(INodeId sourceBusinessProcess)
    {
        m_SourceBusinessProcess = sourceBusinessProcess;
    }
    
    public IDatabaseContext getDatabaseContext()
    {
        // Derived on every call from the source node rather than stored, so it always matches the
        // source's context.
        return getSourceBusinessProcess().getDatabaseContext();
    }
    
    public INodeId getSourceBusinessProcess()
    {
        return m_SourceBusinessProcess;
    }

    public String getTargetDiagramName()
    {
        return m_TargetDiagramName;
    }

    public INodeId getTargetGroupNodeId()
    {
        return m_TargetDiagramTargetGroup;
    }

    public void setTargetDiagramName(String modelName)
    {
        m_TargetDiagramName = modelName;
    }
    
    public void setTargetGroupNodeId(INodeId groupNodeId)
    {
        m_TargetDiagramTargetGroup = groupNodeId;
    }
}
