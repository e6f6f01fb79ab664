/*
 * Wraps a VPattern array in a public, mutable field so CORBA streams can fill or send it, with
 * every stream call handed to patternListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 *	Generated from IDL definition of alias "patternList"
 */

public final class patternListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quadetro.aris.cltech.common.corba.webexplorer.VPattern[] value;

	public patternListHolder ()
	{
	}
	public patternListHolder (final com.quadetro.aris.cltech.common.corba.webexplorer.VPattern[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = patternListHelper.read(in);
	}
	/**
	 * Writing with value still null fails, because patternListHelper.write needs the array length.
	 */
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		patternListHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return patternListHelper.type();
	}
}
