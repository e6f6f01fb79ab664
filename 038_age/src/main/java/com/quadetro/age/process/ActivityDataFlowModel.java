package com.quadetro.age.process;

import java.io.Serializable;

/**
 * The data of one activity as a tree of data flow nodes.
 */
public class ActivityDataFlowModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ActivityDataFlowNode m_rootNode;

    public ActivityDataFlowNode getRootNode()
    {
        return m_rootNode;
    }

    public void setRootNode(ActivityDataFlowNode rootNode)
    {
        m_rootNode = rootNode;
    }
}
