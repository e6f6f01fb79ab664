/*
 * Declares callbacks that refresh the explorer with current nodes or report one changed node.
 */
package com.quadetro.aris.client.components.age.common.communication;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IProcessExplorerReference {

    void refresh(INodeId[] currentNodes);

    void nodeChanged(INodeId nodeId);
}
