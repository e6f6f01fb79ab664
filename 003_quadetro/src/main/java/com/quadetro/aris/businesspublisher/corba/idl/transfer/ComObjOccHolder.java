/*
 * Wraps a single ComObjOcc in a mutable public field so it can be passed as a CORBA Streamable;
 * reading, writing and the type code all delegate to ComObjOccHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ComObjOccHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ComObjOcc value;

	public ComObjOccHolder ()
	{
	}

	public ComObjOccHolder (final ComObjOcc initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
        value = ComObjOccHelper.read(in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
        ComObjOccHelper.write(_out, this.value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return ComObjOccHelper.type ();
	}
}
