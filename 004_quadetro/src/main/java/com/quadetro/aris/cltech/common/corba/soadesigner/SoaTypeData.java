/*
 * CORBA struct with two ints, two strings and a VNodeId, all public so helpers and convertors copy
 * the fields directly.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class SoaTypeData implements IDLEntity {

	/**
	 * Same repository id string that SoaTypeDataHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:soadesigner/SoaTypeData:1.0";

	public int parentIdentifier;
	public int varType;
	public String typeName;
	public String nsName;
	public VNodeId id;

	public SoaTypeData() {
	}

	public SoaTypeData(int _parentIdent, int _varType,
			String _typeName, String _nsName, VNodeId _id) {
		this.parentIdentifier = _parentIdent;
		this.varType = _varType;
		this.typeName = _typeName;
		this.nsName = _nsName;
		this.id = _id;
	}
}
