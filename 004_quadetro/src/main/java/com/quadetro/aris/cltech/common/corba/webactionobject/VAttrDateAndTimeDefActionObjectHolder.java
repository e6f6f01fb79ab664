/*
 * Holder that carries a VAttrDateAndTimeDefActionObject through CORBA out and inout parameters.
 * Its public value may be null, and _read, _write and _type all delegate to
 * VAttrDateAndTimeDefActionObjectHelper, so the holder marshals exactly as the helper does.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VAttrDateAndTimeDefActionObjectHolder	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObject value;

	public VAttrDateAndTimeDefActionObjectHolder ()
	{
	}
	public VAttrDateAndTimeDefActionObjectHolder (final com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObject initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObjectHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObjectHelper.write(_out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObjectHelper.type();
	}
}
