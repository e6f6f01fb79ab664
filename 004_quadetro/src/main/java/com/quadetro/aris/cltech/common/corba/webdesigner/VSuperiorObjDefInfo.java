/*
 * Abstract CORBA valuetype that adds a group node id and an int default symbol to
 * VSuperiorConnectableDefInfo. _read and _write first stream the inherited state through super and
 * then these two fields, so both sides must keep the same order. _truncatable_ids reports this
 * type's repository id as its single entry.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

public abstract class VSuperiorObjDefInfo extends VSuperiorConnectableDefInfo {
	/**
	 * Repository ids reported for this valuetype.
	 */
	private static String[] _OB_truncatableIds_ = {
			VSuperiorObjDefInfoHelper.id()
	};

	public String[] _truncatable_ids() {
		return _OB_truncatableIds_;
	}

	public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_GroupID;

	public int m_iObjDefDefaultSymbol;

	public VSuperiorObjDefInfo() {
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		super._read(istream);
		m_GroupID = VNodeIdHelper.read(istream);
		m_iObjDefDefaultSymbol = istream.read_long();
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		super._write(ostream);
		VNodeIdHelper.write(ostream, m_GroupID);
		ostream.write_long(m_iObjDefDefaultSymbol);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VSuperiorObjDefInfoHelper.type();
	}
}
