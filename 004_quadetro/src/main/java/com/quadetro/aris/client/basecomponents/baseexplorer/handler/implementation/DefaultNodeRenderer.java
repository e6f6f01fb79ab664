package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeRenderer;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Color;

/**
 * Defaultimplementierung für den NodeRenderer.
 */
public class DefaultNodeRenderer implements INodeRenderer
{

    private AExplorerNode m_node;

    /**
     * Konstruktor für dieser NodeRenderer hält die Node, auf der
     * dieser Renderer agiert.
     * 
     * @param node
     *            Explorerknote, auf der dieser Renderer agiert
     */
    public DefaultNodeRenderer(AExplorerNode node)
    {
        m_node = node;
    }

    public Color getForegroundColor()
    {
        // Nodes with an INodeId outside the workspace version context get the revision colour; all
        // others, including those without an INodeId, get the workspace colour.
        if (m_node.getNodeHandler().getID() instanceof INodeId && !((INodeId)m_node.getNodeHandler().getID()).getDatabaseContext().getVersionContext().isWorkspace()) 
            return REVISION_COLOR;
        return WORKSPACE_COLOR;
    }
}
