/*
 * Holder that gives one session-id struct a Streamable form; the stream and type methods forward
 * to its helper and replace or emit the held value.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Generated from IDL struct "DatabaseInfo".
 */
public final class DatabaseInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DatabaseInfo value;

	public DatabaseInfoHolder()
	{
	}
	public DatabaseInfoHolder(final DatabaseInfo initial)
	{
		this.value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = DatabaseInfoHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		DatabaseInfoHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return DatabaseInfoHelper.type();
	}

}
