/*
 * Holds one CxnAssignment in a public field so CORBA can fill or send it as a Streamable; _read
 * replaces the field and _write sends the current value through CxnAssignmentHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "CxnAssignment"
 */

public final class CxnAssignmentHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CxnAssignment value;

	public CxnAssignmentHolder ()
	{
	}

	public CxnAssignmentHolder (final CxnAssignment initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
        value = CxnAssignmentHelper.read(in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
        CxnAssignmentHelper.write(_out, this.value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CxnAssignmentHelper.type ();
	}
}
