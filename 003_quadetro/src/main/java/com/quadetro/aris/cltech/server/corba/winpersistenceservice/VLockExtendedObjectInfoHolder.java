/*
 * Streamable holder around one VLockExtendedObjectInfo, letting it serve as an out or inout
 * parameter; reading, writing and the TypeCode all come from VLockExtendedObjectInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class VLockExtendedObjectInfoHolder	implements org.omg.CORBA.portable.Streamable
{
	public VLockExtendedObjectInfo value;

	public VLockExtendedObjectInfoHolder ()
	{
	}

	public VLockExtendedObjectInfoHolder (final VLockExtendedObjectInfo initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Assigns a newly decoded struct and discards the previous value.
		value = VLockExtendedObjectInfoHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VLockExtendedObjectInfoHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VLockExtendedObjectInfoHelper.type ();
	}

}
