/*
 * Streamable holder for one CxnOcc: _read replaces the public value with a freshly decoded record,
 * _write encodes the current one, and _type reports CxnOccHelper's type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "CxnOcc"
 */

public final class CxnOccHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CxnOcc value;

	public CxnOccHolder ()
	{
	}

	public CxnOccHolder (final CxnOcc initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
        value = CxnOccHelper.read(in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
        CxnOccHelper.write(_out, this.value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CxnOccHelper.type ();
	}
}
