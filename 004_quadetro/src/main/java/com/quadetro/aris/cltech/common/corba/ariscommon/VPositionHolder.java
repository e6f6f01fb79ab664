/*
 * Wraps a replaceable VPosition so it can be passed as an out or inout CORBA parameter, with
 * reading, writing and type lookup all delegated to VPositionHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VPositionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VPosition value;

	public VPositionHolder()
	{
	}

	public VPositionHolder(VPosition initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VPositionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VPositionHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VPositionHelper.type();
	}

}
