/*
 * Wraps a String array in a mutable field that CORBA streams can fill or send, delegating each
 * stream call to stringlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 *	Generated from IDL definition of alias "stringlist"
 */

public final class stringlistHolder
	implements org.omg.CORBA.portable.Streamable
{
	public java.lang.String[] value;

	public stringlistHolder ()
	{
	}
	public stringlistHolder (final java.lang.String[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = stringlistHelper.read(in);
	}
	/**
	 * With value null this fails, since stringlistHelper.write reads the array length.
	 */
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		stringlistHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return stringlistHelper.type();
	}
}
