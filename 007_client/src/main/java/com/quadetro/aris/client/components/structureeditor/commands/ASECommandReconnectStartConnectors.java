package com.quadetro.aris.client.components.structureeditor.commands;

import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;

/**
 * Moves the flow's incoming connections from outside the structure (its start connectors) from the node that held them to the new node.
 */
public class ASECommandReconnectStartConnectors extends ASECommand
{
    private final ISEObjectNode m_oldNode;
    private final ISEObjectNode m_newNode;

    public ASECommandReconnectStartConnectors(ISEObjectNode oldNode, ISEObjectNode newNode)
    {
        m_oldNode = oldNode;
        m_newNode = newNode;
    }

    @Override
    protected void executeCommand(ASEManager manager)
    {
        manager.getAdapter().reconectConnectors(m_oldNode, m_newNode, manager.getTree().getFlowStartConnectors(), true);
    }

    @Override
    protected void revertCommand(ASEManager manager, boolean needToUndo)
    {
        if (needToUndo)
        {
            manager.getAdapter().undo();
        }
    }
}
