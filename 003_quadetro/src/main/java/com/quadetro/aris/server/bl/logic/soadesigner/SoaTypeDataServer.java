/*
 * Holds the description of one SOA or XSD type entry: an integer kind taken from the constants
 * below, a type name, a namespace name, a parent identifier and an optional IOID. The IOID can
 * also be handed out as a VNodeId.
 */
package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;

public class SoaTypeDataServer
{
	/**
	 * Candidate values for varType, where -1 marks an unknown kind; nothing in this class checks
	 * that setVarType receives one of them.
	 */
	public final static int UNKNOWN_TYPE = -1;
	public final static int XSD_SIMPLE_TYPE = 0;
	public final static int XSD_COMPLEX_TYPE = 1;
	public final static int XSD_ELEMENT = 2;
	public final static int XSD_MESSAGE_TYPE = 3;
	public final static int XSD_MESSAGE_PART = 4;
	public final static int XSD_DATATYPE = 5;

	private int parentIdentifier;

	private int varType;

	private String typeName;

	private String namespaceName;

	private IOID id;

	public int getParentIdentifier()
	{
		return parentIdentifier;
	}

	public void setParentIdentifier( int parentIdentifier )
	{
		this.parentIdentifier = parentIdentifier;
	}

	public int getVarType()
	{
		return varType;
	}

	public void setVarType( int varType )
	{
		this.varType = varType;
	}

	public String getTypeName()
	{
		return typeName;
	}

	public void setTypeName( String typeName )
	{
		this.typeName = typeName;
	}

	public String getNamespaceName()
	{
		return namespaceName;
	}

	public void setNamespaceName( String namespaceName )
	{
		this.namespaceName = namespaceName;
	}

	public IOID getId()
	{
		return id;
	}

	public void setId( IOID id )
	{
		this.id = id;
	}

	/**
	 * Converts the stored IOID with ABLHelper.createNodeId, and returns null without calling the
	 * helper when no id has been set.
	 */
	public VNodeId getIdAsVNodeId()
	{
		return id == null ? null : ABLHelper.createNodeId( id );
	}
}
