/*
 * Mutable holder for one port type: a name that starts as an empty string, a list of operations
 * and an IOID for the port type. getOperations returns the live list, so operations added through
 * addOperation are seen by every caller holding it.
 */
package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;

import java.util.ArrayList;
import java.util.List;

public class SoaPortTypeServer {
	private String name = "";
	private List  operations = new ArrayList();
	private IOID portTypeId;
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List getOperations() {
		return operations;
	}

	public void setOperations(ArrayList operations) {
		this.operations = operations;
	}
	
	public void addOperation(SoaOperationServer operation){
		this.operations.add(operation);
	}

	public VNodeId getPortTypeIdAsVNodeId() {
		// Returns null instead of a node id while no port type id has been set.
		if(portTypeId == null) return null;
		return ABLHelper.createNodeId(this.portTypeId);
	}
	
	public IOID getPortTypeId() {
		return this.portTypeId;
	}

	public void setPortTypeId(IOID portTypeId) {
		this.portTypeId = portTypeId;
	}

}
