package com.quadetro.aris.client.components.structureeditor.commands;

import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;

/**
 * Keeps the model's layout when the first node of a structure changes: the two nodes swap their
 * positions, or the second node takes the position of the first.
 */
public class ASECommandSpecialLayout extends ASECommand
{
    private final ISEObjectNode m_firstNode;
    private final ISEObjectNode m_secondNode;
    private final boolean m_switchPositions;

    public ASECommandSpecialLayout(ISEObjectNode firstNode, ISEObjectNode secondNode, boolean switchPositions)
    {
        m_firstNode = firstNode;
        m_secondNode = secondNode;
        m_switchPositions = switchPositions;
    }

    @Override
    protected void executeCommand(ASEManager manager)
    {
        if (m_switchPositions)
        {
            manager.getAdapter().switchPositions(m_firstNode, m_secondNode);
        }
        else
        {
            manager.getAdapter().pastePosition(m_firstNode, m_secondNode);
        }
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
