/*
 * Plugin implementation of the content-filtering workspace mapper in which both the sub-workspace
 * lookup and the root-workspace lookup return null for every argument.
 */
package com.quadetro.aris.client.components.contentfiltering.gui;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;

public class AContentfilteringSWCVMapper implements IContentfilteringSWCVMapper
{
    public List<AAbstractHierarchyNodeModel> getSubWorkspaces(INodeId p_nodeId) {
        return null;
    }

    public AAbstractHierarchyNodeModel getRootWorkspace(INodeId targetId, AAbstractHierarchyNodeModel p_selectedNode) { 
        return null;
    }
}
