package com.quadetro.aris.client.components.structureeditor.commands;

import com.quadetro.aris.client.components.structureeditor.ASELanguageHelper;
import com.quadetro.aris.client.components.structureeditor.adapter.ISEAdapter;
import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEAttributeNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISETreeNode;

/**
 * Gives an object node a new name in the model language, or an attribute node a new value, in the
 * tree and in the model.
 */
public class ASECommandRename extends ASECommand
{
    private final ISETreeNode m_node;
    private final String m_newValue;
    private String m_oldValue;

    public ASECommandRename(ISETreeNode node, String newValue)
    {
        m_node = node;
        m_newValue = newValue;
    }

    @Override
    protected void executeCommand(ASEManager manager)
    {
        m_oldValue = (m_node instanceof ISEObjectNode) ? m_node.getValue(ASELanguageHelper.getModelLanguage()) : m_node.getValue();
        manager.getTree().renameNode(m_node, m_newValue);
        if (m_node instanceof ISEObjectNode)
        {
            manager.getAdapter().rename((ISEObjectNode) m_node, m_newValue);
        }
        else if (m_node instanceof ISEAttributeNode)
        {
            manager.getAdapter().setAttribute((ISEObjectNode) m_node.getParent(), ((ISEAttributeNode) m_node).getMetaInfo(), m_newValue);
        }
    }

    @Override
    protected void revertCommand(ASEManager manager, boolean needToUndo)
    {
        manager.getTree().renameNode(m_node, m_oldValue);
        if (needToUndo)
        {
            manager.getAdapter().undo();
        }
    }

    @Override
    protected boolean isLayoutNeeded(ISEAdapter adapter)
    {
        return adapter.isLayoutNeededAfterRename();
    }
}
