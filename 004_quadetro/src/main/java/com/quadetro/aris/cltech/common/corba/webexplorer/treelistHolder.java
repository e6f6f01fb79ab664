/*
 * Wraps a VTree array in a public, mutable field that CORBA streams can fill or send, passing each
 * stream call to treelistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 *	Generated from IDL definition of alias "treelist"
 */

public final class treelistHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.webexplorer.VTree[] value;

	public treelistHolder ()
	{
	}
	public treelistHolder (final com.quadetro.aris.cltech.common.corba.webexplorer.VTree[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = treelistHelper.read(in);
	}
	/**
	 * Fails with value null, because treelistHelper.write reads the array length first.
	 */
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		treelistHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return treelistHelper.type();
	}
}
