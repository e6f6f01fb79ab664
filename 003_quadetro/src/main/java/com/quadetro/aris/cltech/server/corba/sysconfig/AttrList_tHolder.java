package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A holder class for the AttrList_t.
 *
*/
final public class AttrList_tHolder
        implements Streamable
{
	/**
	 * May be null, but _write then fails because the helper reads its length.
	 */
	public com.quadetro.aris.cltech.server.corba.sysconfig.VAttr[] value;

	public AttrList_tHolder() {}

	public AttrList_tHolder(com.quadetro.aris.cltech.server.corba.sysconfig.VAttr[] _value)
	{
		// Keeps the caller's array, not a copy.
		this.value = _value;
	}

// 	read the type from the stream
	public void _read(InputStream in)
	{
		// Replaces value with a new array.
		this.value = AttrList_tHelper.read(in);
	}

// 	write the type to the stream
	public void _write(OutputStream out)
	{
		AttrList_tHelper.write(out, this.value);
	}

// 	get the TypeCode which describes the type
	public TypeCode _type()
	{
		return AttrList_tHelper.type();
	}
}
