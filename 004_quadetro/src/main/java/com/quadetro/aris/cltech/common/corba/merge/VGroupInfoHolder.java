/*
 * Wraps a single VGroupInfo as a Streamable so it can be passed as an out or inout argument.
 * Reading replaces value, and writing and the type code delegate to VGroupInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public final class VGroupInfoHolder implements org.omg.CORBA.portable.Streamable
{
	public VGroupInfo value;

	public VGroupInfoHolder()
	{
	}

	public VGroupInfoHolder(VGroupInfo value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream _os)
	{
		value = VGroupInfoHelper.read(_os);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _os)
	{
		VGroupInfoHelper.write(_os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VGroupInfoHelper.type();
	}
}
