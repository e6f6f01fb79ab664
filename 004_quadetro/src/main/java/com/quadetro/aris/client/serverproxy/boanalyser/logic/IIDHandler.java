/*
 * Receives a node identifier from whoever holds this handler.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IIDHandler
{
    public abstract void setID(INodeId nodeId);
}
