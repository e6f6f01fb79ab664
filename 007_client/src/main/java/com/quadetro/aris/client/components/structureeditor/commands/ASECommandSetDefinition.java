package com.quadetro.aris.client.components.structureeditor.commands;

import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectDefinition;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;

/**
 * Lets an object node stand for another, existing object definition: the node's occurrence in the
 * model is replaced by one of that definition.
 */
public class ASECommandSetDefinition extends ASECommand
{
    private final ISEObjectNode m_node;
    private final ISEObjectDefinition m_newDefinition;
    private ISEObjectDefinition m_oldDefinition;

    public ASECommandSetDefinition(ISEObjectNode node, ISEObjectDefinition newDefinition)
    {
        m_node = node;
        m_newDefinition = newDefinition;
    }

    @Override
    protected void executeCommand(ASEManager manager)
    {
        m_oldDefinition = m_node.getDefinition();
        // the adapter reads the node's current definition to keep it for undo, so it goes first
        manager.getAdapter().setNewDefinition(m_node, m_newDefinition);
        manager.getTree().setNewDefinition(m_node, m_newDefinition);
    }

    @Override
    protected void revertCommand(ASEManager manager, boolean needToUndo)
    {
        manager.getAdapter().undoSetNewDefinition(m_node, m_oldDefinition, needToUndo);
        manager.getTree().setNewDefinition(m_node, m_oldDefinition);
    }
}
