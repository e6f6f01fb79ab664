/*
 * Declares one callback that asks a view to edit a node.
 */
package com.quadetro.aris.client.components.age.common.communication;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IVariableViewReference {

    void editVariable(INodeId nodeId);
}
