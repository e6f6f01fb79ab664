/*
 * Streamable holder for one VFreezeInitData, as used for CORBA out and inout parameters; its
 * stream and type methods delegate to VFreezeInitDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public final class VFreezeInitDataHolder implements org.omg.CORBA.portable.Streamable
{
	public VFreezeInitData value = null;

	public VFreezeInitDataHolder ()
	{
	}

	public VFreezeInitDataHolder (VFreezeInitData initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = VFreezeInitDataHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		// value must be set before writing.
		VFreezeInitDataHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VFreezeInitDataHelper.type ();
	}
}
