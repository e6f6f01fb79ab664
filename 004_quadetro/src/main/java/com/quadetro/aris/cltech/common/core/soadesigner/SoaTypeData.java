/*
 * Plain serializable record holding two int codes, two strings and a VNodeId, identified to the
 * framework by a constant IDL-form string returned from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SoaTypeData implements Serializable, ICLObject
{
	/**
	 * Fixed serialization stream identifier; changing it makes Java serialization reject objects
	 * written with the previous value.
	 */
	static final long serialVersionUID = -2714059976748670040L;

	public int parentIdentifier;
	public int varType;
	public String typeName;
	public String nsName;
	public VNodeId id;
	
	/**
	 * Leaves parentIdentifier and varType at 0 and the three references null until the fields are
	 * set directly.
	 */
	public SoaTypeData()
	{
	}
	
	public SoaTypeData(int _parentIdentifier, int _varType, String _typeName, String _nsName, VNodeId _id)
	{
		parentIdentifier = _parentIdentifier;
		varType = _varType;
		typeName = _typeName;
		nsName = _nsName;
		id = _id;
	}

	@Override
	public String _getCLID()
	{
		return "IDL:soadesigner/SoaTypeData:1.0";
	}
}
