/*
 * Declares node commands that open a node or go to a node by its INodeId, each returning a boolean
 * outcome.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.identification.INodeId;

public interface ICommandHandler extends IFrameworkHandler
{
    public boolean openNode(INodeId nodeId, boolean newWindow, boolean foreground, boolean selectionAvailable,
            AOpenNodeReason reason);

    public boolean gotoNode(INodeId searchRootId, boolean selectionAvailable);
}
