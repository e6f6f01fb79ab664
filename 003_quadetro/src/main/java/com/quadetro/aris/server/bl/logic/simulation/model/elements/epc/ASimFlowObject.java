/*
 * Serializable holder for one directed connection: the source and target object IDs plus the ID of
 * the connection itself, fixed in the constructor and only read through getters afterwards.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.common.datatypes.IOID;

import java.io.Serializable;

public class ASimFlowObject implements Serializable
{
	private IOID source;
	private IOID target;
	private IOID connectionId;
	
	
	public ASimFlowObject(IOID source, IOID target, IOID connectionId) 
	{
		super();
		this.source = source;
		this.target = target;
		this.connectionId = connectionId;
	}


	public IOID getSource() {
		return source;
	}


	public IOID getTarget() {
		return target;
	}


	public IOID getConnectionId() {
		return connectionId;
	}

}
