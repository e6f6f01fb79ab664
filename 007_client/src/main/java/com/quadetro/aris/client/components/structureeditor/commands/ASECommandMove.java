package com.quadetro.aris.client.components.structureeditor.commands;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEAdapter;
import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASEConnection;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEConnection;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;

/**
 * Moves an object node to a new parent (a root when null) at a position (the end when null). The
 * model connection to the old parent is deleted and one to the new parent created when a
 * connection is given.
 */
public class ASECommandMove extends ASECommand
{
    private final ISEObjectNode m_node;
    private final ISEObjectNode m_newParent;
    private final Integer m_position;
    private final ISEConnectionMetaInfo m_cxn;
    private final boolean m_fromChildToParent;
    private ISEObjectNode m_oldParent;
    private Integer m_oldPosition;
    private ISEConnection m_oldCxn;

    public ASECommandMove(ISEObjectNode node, ISEObjectNode newParent, Integer position, ISEConnectionMetaInfo cxn, boolean fromChildToParent)
    {
        m_node = node;
        m_newParent = newParent;
        m_position = position;
        m_cxn = cxn;
        m_fromChildToParent = fromChildToParent;
    }

    @Override
    protected void executeCommand(ASEManager manager)
    {
        ISEAdapter adapter = manager.getAdapter();
        m_oldParent = (ISEObjectNode) m_node.getParent();
        m_oldPosition = (m_oldParent != null) ? m_oldParent.getChildPosition(m_node) : Integer.valueOf(manager.getTree().getPositionOfRoot(m_node));
        m_oldCxn = m_node.getCxnToParent();
        if (m_oldParent != null && m_oldCxn != null && m_oldCxn.getConnectionMetaInfo() != null)
        {
            deleteConnection(adapter, m_oldParent, m_node, m_oldCxn.getConnectionMetaInfo(), m_oldCxn.getDirection());
        }
        manager.getTree().moveNode(m_node, m_newParent, m_position, (m_cxn != null) ? new ASEConnection(m_cxn, m_fromChildToParent) : null);
        if (m_newParent != null && m_cxn != null)
        {
            createConnection(adapter, m_newParent, m_node, m_cxn, m_fromChildToParent);
        }
    }

    @Override
    protected void revertCommand(ASEManager manager, boolean needToUndo)
    {
        manager.getTree().moveNode(m_node, m_oldParent, m_oldPosition, m_oldCxn);
        if (needToUndo)
        {
            manager.getAdapter().undo();
        }
    }

    @Override
    protected boolean isLayoutNeeded(ISEAdapter adapter)
    {
        return true;
    }
}
