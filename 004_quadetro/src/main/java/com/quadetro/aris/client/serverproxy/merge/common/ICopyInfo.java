/*
 * Describes a copy request: the selected node ids and the target group.
 */
package com.quadetro.aris.client.serverproxy.merge.common;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface ICopyInfo {
    public INodeId[] getSelectedOIDs();

    public INodeId getTargetGroupId();
}
