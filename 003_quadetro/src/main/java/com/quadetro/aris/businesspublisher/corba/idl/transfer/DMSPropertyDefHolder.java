/*
 * Mutable box around one DMSPropertyDef for out and inout parameters; each Streamable method
 * forwards to DMSPropertyDefHelper, and _read overwrites value with a freshly read instance.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "DMSPropertyDef"
 */

public final class DMSPropertyDefHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DMSPropertyDef value;

	public DMSPropertyDefHolder ()
	{
	}

	public DMSPropertyDefHolder (DMSPropertyDef s)
	{
		value = s;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = DMSPropertyDefHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		DMSPropertyDefHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DMSPropertyDefHelper.type();
	}

}
