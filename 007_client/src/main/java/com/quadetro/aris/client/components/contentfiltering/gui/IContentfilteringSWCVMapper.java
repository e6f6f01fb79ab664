package com.quadetro.aris.client.components.contentfiltering.gui;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

import java.util.List;

/**
 * Plugin contract for workspace lookups in content filtering. Failures are reported as
 * AContentFilteringSWCVException.
 */
public interface IContentfilteringSWCVMapper extends IPluginBase
{
    /**
     * Retrieves a list of all the sub workspaces contained within a particular
     * workspace
     * 
     * 
     * @param targetId id of parent workspace
     */
    List<AAbstractHierarchyNodeModel> getSubWorkspaces(INodeId targetId)
        throws AContentFilteringSWCVException;

    /**
     * Retrieves the model of the root workspace for the given node
     * 
     * @param targetId
     * @param p_selectedNode
     * @throws AContentFilteringSWCVException
     */
    AAbstractHierarchyNodeModel getRootWorkspace(INodeId targetId,  AAbstractHierarchyNodeModel p_selectedNode)
        throws AContentFilteringSWCVException;
}
