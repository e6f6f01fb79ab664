/*
 * Abstract value type that extends VBOSource with an array of sheet and set-instance id values.
 * _read and _write handle the base fields first and then the array through the list helper, so the
 * array always follows the inherited fields on the stream.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VBOMatrixSource extends VBOSource {

	public VBOSheetIdSetInstanceId[] m_SheetSetInsts;
	private static String[] _OB_truncatableIds_ = {
		VBOMatrixSourceHelper.id()
	};

	public String[] _truncatable_ids() {
		return _OB_truncatableIds_;
	}

	public void _read(InputStream is) {
		super._read(is);
		m_SheetSetInsts = VBOSheetIdSetInstanceIdListHelper.read(is);
	}

	public void _write(OutputStream os) {
		super._write(os);
		VBOSheetIdSetInstanceIdListHelper.write(os, m_SheetSetInsts);
	}

	public TypeCode _type() {
		return VBOMatrixSourceHelper.type();
	}

}
