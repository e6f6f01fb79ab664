/*
 * Runs a report on a fixed set of nodes given at construction instead of the live selection. Each
 * call converts them through the container's command controller before the base class works on
 * them.
 */
package com.quadetro.aris.client.components.report.actions;

import com.quadetro.aris.client.components.report.logic.AReportResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ARunContextReportActionHandler extends ARunReportActionHandler
{

    private INodeId[] m_aNodeId;
    
    public ARunContextReportActionHandler(AReportResourceProvider aResProv, INodeId[] aNodeId) 
    {
        super(aResProv);
        m_aNodeId = aNodeId;
    }

    protected INodeId[] getSelectedNodes()
    {
        return m_resourceProvider.getIContainer().getCommandController().createCustomReportNodeIDs(m_aNodeId);
    }
}
