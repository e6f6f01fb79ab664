/*
 * Abstract CORBA value type holding a type number, a language node id and an attribute definition,
 * marshalled by its own _read and _write.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

/**
 * The IDL:webdesigner/VAttrMapper:1.0 value class.
 * 
 */
public abstract class VAttrMapper implements
		org.omg.CORBA.portable.StreamableValue {
	public int m_iTypeNum;

	public VNodeId m_language;

	public VAttrDefActionObject m_oAttrDef;

	/**
	 * Only this type's repository id is listed, so receivers have no base type to truncate to.
	 */
	private static String[] truncatableIds = { VAttrMapperHelper.id() };

	public String[] _truncatable_ids() {
		return ((truncatableIds));
	}

	/**
	 * The field order is long, node id, then attribute definition, and it must match _write
	 * exactly because the stream carries no field names.
	 */
	public void _read(org.omg.CORBA.portable.InputStream _is) {
		this.m_iTypeNum = _is.read_long();
		this.m_language = VNodeIdHelper.read(_is);
		this.m_oAttrDef = VAttrDefActionObjectHelper.read(_is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os) {
		_os.write_long(this.m_iTypeNum);
		VNodeIdHelper.write(_os, this.m_language);
		VAttrDefActionObjectHelper.write(_os, this.m_oAttrDef);
	}

	public org.omg.CORBA.TypeCode _type() {
		return (VAttrMapperHelper.type());
	}

}
