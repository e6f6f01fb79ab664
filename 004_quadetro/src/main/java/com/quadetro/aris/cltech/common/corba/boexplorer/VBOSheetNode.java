/*
 * Abstract CORBA value type that extends VBONodeData with two category order numbers and an enable
 * flag. _read and _write let the superclass marshal its part first and then handle the three own
 * fields in the same fixed order. VBOSheetNodeHelper.type() must list these members in that order
 * too.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VBOSheetNode extends VBONodeData {
		public  int m_iCategOrderNum_1;
		public  int m_iCategOrderNum_2;
		public  boolean m_isEnable;

	public VBOSheetNode () 
	{
		super();
	}
	/**
	 * The single truncatable id is VBOSheetNodeHelper's repository id. VBOSheetNodeConvertor uses
	 * it as the key for its registry lookups.
	 */
	private static String[] _OB_truncatableIds_ = { VBOSheetNodeHelper.id () };
	public String[] _truncatable_ids () { return _OB_truncatableIds_; }

	public void _read (InputStream istream) {
		super._read (istream);
		m_iCategOrderNum_1 = istream.read_long ();
		m_iCategOrderNum_2 = istream.read_long ();
		m_isEnable = istream.read_boolean ();
	}

	public void _write (OutputStream ostream) {
		super._write (ostream);
		ostream.write_long (m_iCategOrderNum_1);
		ostream.write_long (m_iCategOrderNum_2);
		ostream.write_boolean (m_isEnable);
	}

	public TypeCode _type (){
		return VBOSheetNodeHelper.type ();
	}
}
