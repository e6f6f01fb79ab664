package com.quadetro.age.process;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The child nodes of a data flow node, in order; the list is live.
 */
public class ActivityDataFlowNodeList implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<ActivityDataFlowNode> m_nodes = new ArrayList<ActivityDataFlowNode>();

    public List<ActivityDataFlowNode> getNodes()
    {
        return m_nodes;
    }
}
