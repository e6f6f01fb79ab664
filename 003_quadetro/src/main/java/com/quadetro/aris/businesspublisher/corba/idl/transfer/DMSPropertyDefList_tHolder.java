/*
 * Holds a DMSPropertyDef array as a replaceable value for out and inout parameters. Streaming and
 * the type code come from DMSPropertyDefList_tHelper, and _read swaps in a new array rather than
 * filling the old one.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL alias "DMSPropertyDefList_t"
 */

public final class DMSPropertyDefList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DMSPropertyDef[] value;

	public DMSPropertyDefList_tHolder ()
	{
	}

	public DMSPropertyDefList_tHolder (DMSPropertyDef[] s)
	{
		value = s;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = DMSPropertyDefList_tHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		DMSPropertyDefList_tHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DMSPropertyDefList_tHelper.type();
	}

}
