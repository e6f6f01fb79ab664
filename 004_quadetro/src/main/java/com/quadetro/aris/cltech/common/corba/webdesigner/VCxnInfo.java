/*
 * Abstract CORBA valuetype for connection information, built on VArisInfo. _read and _write first
 * delegate to the superclass and then stream this class's eight members in one fixed order.
 * VCxnInfoHelper's TypeCode lists those members in the same order, so the stream layout and the
 * TypeCode must change together.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * This is the corba version of the VCxnInfo.
 */
public abstract class VCxnInfo extends VArisInfo {

	public VNodeId m_ConnectionId;
	public int m_iCxnTypeNum;
	public int m_iObjTypeNum;
	public int m_iObjDefDefaultSymbol;
	public boolean m_iFlag;
	public boolean m_bImplicit;
	public VActionObjectId m_objDefAtOtherEnd;
	public int m_reorgFlags;

	public VCxnInfo() {
	
	}
	/**
	 * One-entry truncatable-id list holding VCxnInfoHelper.id(). The same array instance is
	 * returned to every caller, and VCxnInfoConvertor reads its first entry to look up convertors.
	 */
	private static String[] _OB_truncatableIds_ = {VCxnInfoHelper.id()};
	public String[] _truncatable_ids() {
		return _OB_truncatableIds_;
	}
	public void _read(InputStream _input) {
		// Base-class state comes first on the wire. Reading the members in any order other than
		// the one _write uses would put every later value into the wrong field.
		super._read(_input);
		m_ConnectionId = VNodeIdHelper.read(_input);
		m_iCxnTypeNum = _input.read_long();
		m_iObjTypeNum = _input.read_long();
		m_iObjDefDefaultSymbol = _input.read_long();
		m_iFlag = _input.read_boolean();
		m_bImplicit = _input.read_boolean();
		m_objDefAtOtherEnd = VActionObjectIdHelper.read(_input);
		m_reorgFlags = _input.read_long();
	}
	public void _write(OutputStream _output) {
		super._write(_output);
		VNodeIdHelper.write(_output,this.m_ConnectionId);
		_output.write_long(this.m_iCxnTypeNum);
		_output.write_long(this.m_iObjTypeNum);
		_output.write_long(this.m_iObjDefDefaultSymbol);
		_output.write_boolean(this.m_iFlag);
		_output.write_boolean(this.m_bImplicit);
		VActionObjectIdHelper.write(_output,this.m_objDefAtOtherEnd);
		_output.write_long(this.m_reorgFlags);
	}

	public TypeCode _type() {
		return VCxnInfoHelper.type();
	}

} //End of class
