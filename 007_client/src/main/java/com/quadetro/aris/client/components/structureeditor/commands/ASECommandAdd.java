package com.quadetro.aris.client.components.structureeditor.commands;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEAdapter;
import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASEConnection;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEAttributeNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISETreeNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;

/**
 * Adds an object node below a parent (or as a root when the parent is null) and creates its
 * object in the model, connected to the parent's object when a connection is given; or adds an
 * attribute node to a parent and sets the attribute in the model.
 */
public class ASECommandAdd extends ASECommand
{
    private final ISETreeNode m_node;
    private final ISEObjectNode m_parent;
    private final Integer m_position;
    private final ISEConnectionMetaInfo m_cxn;
    private final boolean m_fromChildToParent;

    public ASECommandAdd(ISETreeNode node, ISEObjectNode parent, Integer position, ISEConnectionMetaInfo cxn, boolean fromChildToParent)
    {
        m_node = node;
        m_parent = parent;
        m_position = position;
        m_cxn = cxn;
        m_fromChildToParent = fromChildToParent;
    }

    @Override
    protected void executeCommand(ASEManager manager)
    {
        ISEAdapter adapter = manager.getAdapter();
        manager.getTree().addNode(m_parent, m_node, m_position, (m_cxn != null) ? new ASEConnection(m_cxn, m_fromChildToParent) : null);
        if (m_node instanceof ISEObjectNode)
        {
            adapter.createObject((ISEObjectNode) m_node);
            if (m_parent != null && m_cxn != null)
            {
                createConnection(adapter, m_parent, (ISEObjectNode) m_node, m_cxn, m_fromChildToParent);
            }
        }
        else if (m_node instanceof ISEAttributeNode)
        {
            adapter.setAttribute(m_parent, ((ISEAttributeNode) m_node).getMetaInfo(), m_node.getValue());
        }
    }

    @Override
    protected void revertCommand(ASEManager manager, boolean needToUndo)
    {
        if (m_node instanceof ISEObjectNode)
        {
            manager.getTree().removeNode((ISEObjectNode) m_node);
            manager.getAdapter().undoAdd((ISEObjectNode) m_node, needToUndo);
        }
        else
        {
            // the tree keeps the attribute node, emptied
            manager.getTree().renameNode(m_node, null);
            if (needToUndo)
            {
                manager.getAdapter().undo();
            }
        }
    }

    @Override
    protected boolean isLayoutNeeded(ISEAdapter adapter)
    {
        return m_node instanceof ISEObjectNode || adapter.isLayoutNeededAfterRename();
    }
}
