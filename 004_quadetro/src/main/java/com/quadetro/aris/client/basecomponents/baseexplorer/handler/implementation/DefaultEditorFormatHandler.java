/*
 * Supplies the maximum text length for editing a node's name. The value is read once from the
 * node's connected database context and then cached. If the node has no INodeId, the context is
 * not connected, there is no current method, or the lookup throws, the limit falls back to 250.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

public class DefaultEditorFormatHandler implements DefaultEditorHandler.IEditorFormatHandler
{
    private static final int DEFAULT_MAX_TEXT_LENGTH = 250;

    private AExplorerNode   m_node;

    /**
     * Zero marks the limit as not yet resolved, so getMaxTextLength recomputes on each call until
     * a nonzero value is stored.
     */
    private int             m_maxTextLength          = 0;

    /**
     * Konstruktor hält die Node, auf der dieser EditorHandler agiert.
     * 
     * @param node
     */
    public DefaultEditorFormatHandler(AExplorerNode node)
    {
        m_node = node;
    }

    /**
     * Liefert die maximale Textlänge.
     */
    public int getMaxTextLength()
    {
        if (m_maxTextLength == 0)
        {
            if (m_node != null && m_node.getNodeHandler().getID() instanceof INodeId)
            {
                try
                {
                    INodeId nodeId = (INodeId) m_node.getNodeHandler().getID();
                    if (nodeId.getDatabaseContext().isConnected())
                    {
                        // The limit is the length of attribute type table entry 1 of the current
                        // method; a null method gives the 250 default instead.
                        IMethod method = nodeId.getDatabaseContext().getLoginInfo()
                                .getCurrentMethod();
                        if (method == null)
                            m_maxTextLength = DEFAULT_MAX_TEXT_LENGTH;
                        else
                            m_maxTextLength = method.getAttrTypeTblEntry(1).AttrTypeLen;
                        return m_maxTextLength;
                    }
                }
                catch (AMethodException e)
                {
                    // The exception is only logged, and control falls through to store the default
                    // limit.
                    AClientDebug.printStackTrace(e);
                }
            }
            m_maxTextLength = DEFAULT_MAX_TEXT_LENGTH;
        }
        return m_maxTextLength;
    }
}
