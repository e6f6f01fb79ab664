package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * An interface that change management models implement.
 * It's used to detect that we're trying to add a new model
 * for an existing nodeId
 */
public interface ICMModel {

	/**
	* Get the nodeId of this model
	*/
	public INodeId getNodeId();
	
}
