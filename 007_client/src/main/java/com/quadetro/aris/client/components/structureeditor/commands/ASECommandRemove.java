package com.quadetro.aris.client.components.structureeditor.commands;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEAdapter;
import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEConnection;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;

/**
 * Removes an object node from the tree and deletes its object occurrence from the model. Reverting
 * puts it back at its former place.
 */
public class ASECommandRemove extends ASECommand
{
    private final ISEObjectNode m_node;
    private ISEObjectNode m_parent;
    private Integer m_position;
    private ISEConnection m_cxn;

    public ASECommandRemove(ISEObjectNode node)
    {
        m_node = node;
    }

    @Override
    protected void executeCommand(ASEManager manager)
    {
        m_parent = (ISEObjectNode) m_node.getParent();
        m_position = (m_parent != null) ? m_parent.getChildPosition(m_node) : Integer.valueOf(manager.getTree().getPositionOfRoot(m_node));
        m_cxn = m_node.getCxnToParent();
        manager.getTree().removeNode(m_node);
        manager.getAdapter().deleteObject(m_node);
    }

    @Override
    protected void revertCommand(ASEManager manager, boolean needToUndo)
    {
        manager.getTree().addNode(m_parent, m_node, m_position, m_cxn);
        manager.getAdapter().undoDelete(m_node, needToUndo);
    }

    @Override
    protected boolean isLayoutNeeded(ISEAdapter adapter)
    {
        return true;
    }
}
