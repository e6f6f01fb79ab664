/*
 * Wraps a VNameData array in a mutable field that CORBA streams can fill or send, forwarding each
 * stream call to namelistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 *	Generated from IDL definition of alias "namelist"
 */

public final class namelistHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.webexplorer.VNameData[] value;

	public namelistHolder ()
	{
	}
	public namelistHolder (final com.quadetro.aris.cltech.common.corba.webexplorer.VNameData[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = namelistHelper.read(in);
	}
	/**
	 * A null value fails here, since namelistHelper.write reads its length first.
	 */
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		namelistHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return namelistHelper.type();
	}
}
