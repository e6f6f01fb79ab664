/*
 * Streamable holder for an INameStruct reference, used as an out or inout parameter; stream
 * reading, stream writing and the type code all go through INameStructHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Generated from IDL interface "INameStruct"
 */

public final class INameStructHolder
		implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct value;

	public INameStructHolder()
	{
	}

	public INameStructHolder(final com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		// Overwrites value with the reference read from the stream, which is null for a nil
		// reference.
		value = INameStructHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		INameStructHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return INameStructHelper.type();
	}

}
