/*
 * Streamable wrapper around one struct for out and inout parameters, which hands reading, writing
 * and its TypeCode to the struct's helper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class HandshakeSapSoftwareCompInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public HandshakeSapSoftwareCompInfo value;

	public HandshakeSapSoftwareCompInfoHolder ()
	{
	}
	public HandshakeSapSoftwareCompInfoHolder (final HandshakeSapSoftwareCompInfo initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a freshly read struct rather than filling the existing one.
		value = HandshakeSapSoftwareCompInfoHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		HandshakeSapSoftwareCompInfoHelper.write (_out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return HandshakeSapSoftwareCompInfoHelper.type ();
	}
}
