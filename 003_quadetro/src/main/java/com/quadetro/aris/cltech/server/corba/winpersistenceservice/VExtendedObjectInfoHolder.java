/*
 * Streamable holder that wraps one VExtendedObjectInfo so it can travel as an out or inout
 * parameter, with every stream operation delegated to VExtendedObjectInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class VExtendedObjectInfoHolder	implements org.omg.CORBA.portable.Streamable
{
	public VExtendedObjectInfo value;

	public VExtendedObjectInfoHolder ()
	{
	}

	public VExtendedObjectInfoHolder (final VExtendedObjectInfo initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly decoded object instead of filling the previous one.
		value = VExtendedObjectInfoHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VExtendedObjectInfoHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VExtendedObjectInfoHelper.type ();
	}

}
