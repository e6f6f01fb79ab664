/*
 * Abstract CORBA value type that adds an integer m_iOpCode to VBOItemType. _read and _write handle
 * the base fields before the opcode, so both sides must keep that order. The truncatable id list
 * holds only VBOCalcNodeHelper's repository id.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public abstract class VBOCalcNode extends com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemType {

	public int m_iOpCode;

	private static String[] _OB_truncatableIds_ = { com.quadetro.aris.cltech.common.corba.boanalysis.VBOCalcNodeHelper
			.id() };

	public String[] _truncatable_ids() {
		return _OB_truncatableIds_;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		super._read(istream);
		m_iOpCode = istream.read_long();
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		super._write(ostream);
		ostream.write_long(m_iOpCode);
	}

	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.boanalysis.VBOCalcNodeHelper.type();
	}

}
