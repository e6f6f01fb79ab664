/*
 * Abstract CORBA valuetype that extends the definition action object with two byte arrays and a
 * link string, marshalled after the base fields in the order m_Data, m_sLink, m_MetaFileData.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public abstract class VComObjDefActionObject extends VDefActionObject
{
	public  byte[] m_Data;
	public  String m_sLink;
	public  byte[] m_MetaFileData;
	private static String[] _OB_truncatableIds_ = {
	    VComObjDefActionObjectHelper.id()
	};
	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	public void _read (org.omg.CORBA.portable.InputStream _istream)
	{
		super._read(_istream);
		m_Data = octetlistHelper.read(_istream);
		// The link travels as a wide string, so _write must call write_wstring at the same
		// position for the stream to stay aligned.
		m_sLink = _istream.read_wstring();
		m_MetaFileData = octetlistHelper.read(_istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _ostream)
	{
		super._write(_ostream);
		octetlistHelper.write(_ostream, m_Data);
		_ostream.write_wstring(m_sLink);
		octetlistHelper.write(_ostream, m_MetaFileData);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VComObjDefActionObjectHelper.type();
	}

} // class VComObjDefActionObject
