/*
 * Single-value CORBA Streamable wrapper for CxnDef: the public value field is overwritten by _read
 * and sent by _write, both through CxnDefHelper, and _type returns that helper's type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "CxnDef"
 */

public final class CxnDefHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CxnDef value;

	public CxnDefHolder ()
	{
	}

	public CxnDefHolder (final CxnDef initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
        value = CxnDefHelper.read(in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
        CxnDefHelper.write(_out, this.value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CxnDefHelper.type ();
	}
}
