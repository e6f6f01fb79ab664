/*
 * Client-side value object for one port type: a name, a node id and a mutable list of
 * SoaOperationClient entries kept in the order they were added. The name setter replaces null or
 * empty input with the localized untitled text. compareTo sorts by name ignoring case and returns
 * 0 for any other kind of object.
 */
package com.quadetro.aris.client.serverproxy.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.List;

public class SoaPortTypeClient implements Comparable {
    
    private String name = ""; //$NON-NLS-1$
    
    private List operations = new ArrayList();
    
    private INodeId portTypeId = null;

    public SoaPortTypeClient() {
	//nothing to do
    }

    public String getName() {
	return this.name;
    }
    
    public void setName(String name) {
	if(name == null || name.equals("")) { //$NON-NLS-1$
	    this.name = SoaTypeDataHierarchy.getUntitled();
	} else {
	    this.name = name;
	}
    }
    
    /**
     * Returns the live list, so changes the caller makes show up in this port type.
     */
    public List getOperations() {
	return this.operations;
    }

    public void setOperations(ArrayList operations) {
	this.operations = operations;
    }
    
    public void addOperation(SoaOperationClient operation) {
	this.operations.add(operation);
    }
    
    public INodeId getPortTypeId() {
        return this.portTypeId;
    }
    
    public void setPortTypeId(INodeId ptId) {
        this.portTypeId = ptId;
    }

    public int compareTo(Object object) {
	int result = 0;

	if (object instanceof SoaPortTypeClient) {
	    result = this.getName().compareToIgnoreCase(((SoaPortTypeClient) object).getName());
	}
	
	return result;
    }
}
