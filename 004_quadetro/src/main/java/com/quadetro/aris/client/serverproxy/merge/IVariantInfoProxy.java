/*
 * Fetches variant information for a subtree given as node ids, or throws AMergeException.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IVariantInfoProxy {
    public AUseVariantModel getVariantInfo(INodeId[] subtree) throws AMergeException;
}
