/*
 * Streamable wrapper for the component-list alias, which lets an array of structs be passed as an
 * out or inout parameter.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class HandshakeSapSoftwareCompInfoListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public HandshakeSapSoftwareCompInfo[] value;

	public HandshakeSapSoftwareCompInfoListHolder ()
	{
	}
	public HandshakeSapSoftwareCompInfoListHolder (final HandshakeSapSoftwareCompInfo[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Reads a fresh array through the list helper, so the array's length comes from the
		// stream.
		value = HandshakeSapSoftwareCompInfoListHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		HandshakeSapSoftwareCompInfoListHelper.write (_out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return HandshakeSapSoftwareCompInfoListHelper.type ();
	}
}
