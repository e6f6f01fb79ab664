/*
 * Abstract CORBA value type adding a wide-string description to VBONodeData. _read and _write
 * process the superclass part first and then m_sDesc, so both directions use the same stream
 * order.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VBOTemplateNode extends VBONodeData {
		public  String m_sDesc;

	public VBOTemplateNode () 
	{
		super();
	}
	/**
	 * The truncatable id list holds only VBOTemplateNodeHelper's repository id.
	 */
	private static String[] _OB_truncatableIds_ = { VBOTemplateNodeHelper.id () };
	public String[] _truncatable_ids () { return _OB_truncatableIds_; }

	public void _read (InputStream istream) {
		super._read (istream);
		m_sDesc = istream.read_wstring ();
	}

	public void _write (OutputStream ostream) {
		super._write (ostream);
		ostream.write_wstring (m_sDesc);
	}

	public TypeCode _type (){
		return VBOTemplateNodeHelper.type ();
	}
}
