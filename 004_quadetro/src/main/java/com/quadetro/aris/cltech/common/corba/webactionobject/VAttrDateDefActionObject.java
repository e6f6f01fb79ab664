/*
 * Abstract CORBA value type that adds a VDate member to VAttrDefActionObject. _read and _write
 * handle the base members first and m_DateValue last, so both ends of a stream must keep that
 * order. The truncatable id list holds only this type's id, which the convertors use as their
 * registry key.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public abstract class VAttrDateDefActionObject
	extends VAttrDefActionObject
{
	public com.quadetro.aris.cltech.common.corba.ariscommon.VDate m_DateValue;
	private static String[] _OB_truncatableIds_ = {
        com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateDefActionObjectHelper.id()
    };
	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}
	public void _read(org.omg.CORBA.portable.InputStream _is)
	{
		super._read(_is);
		m_DateValue = com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.read(_is);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _os)
	{
		super._write(_os);
		com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.write(_os,m_DateValue);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateDefActionObjectHelper.type();
	}
}
