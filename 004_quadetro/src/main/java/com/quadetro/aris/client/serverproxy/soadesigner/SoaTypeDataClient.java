/*
 * Client-side record of one server type entry: name, namespace, variable-type code, parent
 * identifier and an OBJDEF node id. Inside SoaTypeDataHierarchy the parent identifier is the list
 * index of the parent entry, and -1 marks the root.
 */
package com.quadetro.aris.client.serverproxy.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;

public class SoaTypeDataClient {

    public static final int UNKNOWN_TYPE = -1;

    public static final int XSD_SIMPLE_TYPE = 0;

    public static final int XSD_COMPLEX_TYPE = 1;

    public static final int XSD_ELEMENT = 2;

    public static final int XSD_MESSAGE_TYPE = 3;

    public static final int XSD_MESSAGE_PART = 4;

    public static final int XSD_DATATYPE = 5;

    private int parentIdentifier;

    private int varType;

    private String typeName;

    private String namespaceName;

    private INodeId nodeId;

    public SoaTypeDataClient() {
	//nothing to do
    }
    
    public int getParentIdentifier() {
        return this.parentIdentifier;
    }

    public void setParentIdentifier(int parentIdentifier) {
        this.parentIdentifier = parentIdentifier;
    }

    public int getVarType() {
        return this.varType;
    }

    public void setVarType(int varType) {
        this.varType = varType;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getNamespaceName() {
        return this.namespaceName;
    }

    public void setNamespaceName(String namespaceName) {
        this.namespaceName = namespaceName;
    }

    public INodeId getNodeId() {
	return this.nodeId;
    }

    public void setNodeId(INodeId nodeId) {
	this.nodeId = nodeId;
    }
    
    /**
     * Matches on variable-type code, type name and namespace, ignoring parent and node id; a null
     * type name or namespace on this object can throw NullPointerException. It takes
     * SoaTypeDataClient rather than Object, so List.indexOf and other collection lookups do not
     * call it.
     */
    public boolean equals(SoaTypeDataClient object) {
	return (getVarType() == object.getVarType() && getTypeName().equals(object.getTypeName()) && getNamespaceName().equals(
		object.getNamespaceName()));
    }
}
