/*
 * Wraps a DMSObject in a mutable container so it can serve as an out or inout argument; _read,
 * _write and _type all forward to DMSObjectHelper, and _read replaces value.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "DMSObject"
 */

public final class DMSObjectHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DMSObject value;

	public DMSObjectHolder ()
	{
	}

	public DMSObjectHolder (DMSObject s)
	{
		value = s;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = DMSObjectHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		DMSObjectHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DMSObjectHelper.type();
	}

}
