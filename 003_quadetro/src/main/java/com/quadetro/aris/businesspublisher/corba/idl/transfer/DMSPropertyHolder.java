/*
 * Lets a DMSProperty be passed as an out or inout argument by holding it in value; _read, _write
 * and _type delegate to DMSPropertyHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "DMSProperty"
 */

public final class DMSPropertyHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DMSProperty value;

	public DMSPropertyHolder ()
	{
	}

	public DMSPropertyHolder (DMSProperty s)
	{
		value = s;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = DMSPropertyHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		DMSPropertyHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DMSPropertyHelper.type();
	}

}
