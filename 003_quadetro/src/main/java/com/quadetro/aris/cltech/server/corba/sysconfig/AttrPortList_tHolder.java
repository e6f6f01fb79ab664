package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A holder class for the AttrPortList_t.
 *
*/
final public class AttrPortList_tHolder
        implements Streamable
{
	/**
	 * May be null, but _write then fails because the helper reads its length.
	 */
	public com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[] value;

	public AttrPortList_tHolder() {}

	public AttrPortList_tHolder(com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort[] _value)
	{
		// Stores the caller's array itself, not a copy.
		this.value = _value;
	}

// 	read the type from the stream
	public void _read(InputStream in)
	{
		// Replaces value with a new array.
		this.value = AttrPortList_tHelper.read(in);
	}

// 	write the type to the stream
	public void _write(OutputStream out)
	{
		AttrPortList_tHelper.write(out, this.value);
	}

// 	get the TypeCode which describes the type
	public TypeCode _type()
	{
		return AttrPortList_tHelper.type();
	}
}
