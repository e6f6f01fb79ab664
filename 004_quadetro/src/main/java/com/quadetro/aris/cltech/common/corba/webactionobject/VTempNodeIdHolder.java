/*
 * Carries a VTempNodeId as an out or inout CORBA parameter, delegating streaming and the type code
 * to VTempNodeIdHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VTempNodeIdHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VTempNodeId value;

	/* constructors */
	public VTempNodeIdHolder()
	{
	}

	public VTempNodeIdHolder(VTempNodeId value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		// Replaces value with the result of reading the stream; the helper rejects streams that
		// are not CORBA 2.3 streams.
		value = VTempNodeIdHelper.read(is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		VTempNodeIdHelper.write(os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VTempNodeIdHelper.type();
	}
}
