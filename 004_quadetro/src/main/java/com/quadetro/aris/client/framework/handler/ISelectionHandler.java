/*
 * Declares one query that returns the ids of the selected nodes.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface ISelectionHandler extends IFrameworkHandler
{
    public INodeId[] getSelectedNodes();
}
