/*
 * Wraps a DMSProperty array so a callee can hand back a replacement through value; all marshalling
 * and the type code come from DMSPropertyList_tHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL alias "DMSPropertyList_t"
 */

public final class DMSPropertyList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DMSProperty[] value;

	public DMSPropertyList_tHolder ()
	{
	}

	public DMSPropertyList_tHolder (DMSProperty[] s)
	{
		value = s;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = DMSPropertyList_tHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		DMSPropertyList_tHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DMSPropertyList_tHelper.type();
	}

}
