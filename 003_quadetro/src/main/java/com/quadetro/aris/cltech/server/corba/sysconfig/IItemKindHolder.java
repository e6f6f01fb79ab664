/*
 * Streamable holder for an IItemKind reference, used as an out or inout parameter; reading,
 * writing and the type code are all delegated to IItemKindHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Generated from IDL interface "IItemKind"
 */

public final class IItemKindHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind value;

	public IItemKindHolder()
	{
	}

	public IItemKindHolder(final com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with the reference read from the stream, which may be null.
		value = IItemKindHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		IItemKindHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IItemKindHelper.type();
	}

}
