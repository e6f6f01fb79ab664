/*
 * Streamable wrapper holding one VFreezeInfo, as used for CORBA out and inout parameters; _read,
 * _write and _type all delegate to VFreezeInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public final class VFreezeInfoHolder implements org.omg.CORBA.portable.Streamable
{
	public VFreezeInfo value = null;

	public VFreezeInfoHolder ()
	{
	}

	public VFreezeInfoHolder (VFreezeInfo initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = VFreezeInfoHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		// value must be set first, because the helper reads its fields.
		VFreezeInfoHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VFreezeInfoHelper.type ();
	}
}
