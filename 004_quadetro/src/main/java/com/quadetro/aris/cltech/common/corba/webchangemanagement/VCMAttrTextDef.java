/*
 * Extends VCMAttrDef with a wide-string text. Marshalling runs the base class first, so
 * m_sTextValue follows the inherited fields on the wire, and its truncatable ids list only its own
 * repository id.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public abstract class VCMAttrTextDef
	extends 	VCMAttrDef
{
	public String m_sTextValue;

	private static String[] __ids = 
	{
		VCMAttrTextDefHelper.id()
	};		

	public String[] _truncatable_ids()
	{
		return __ids;
	}

	public VCMAttrTextDef()
	{
	}
	public void _read(org.omg.CORBA.portable.InputStream _input)
	{
		super._read(_input);
		m_sTextValue = _input.read_wstring();
	}

	public void _write(org.omg.CORBA.portable.OutputStream _output)
	{
		super._write(_output);
		_output.write_wstring(m_sTextValue);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VCMAttrTextDefHelper.type();
	}

}
