/*
 * Holds a VPosition array so that an unbounded position sequence can be passed as an out or inout
 * CORBA parameter, with marshalling and the TypeCode delegated to VPositionList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VPositionList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VPosition[] value;

	public VPositionList_tHolder()
	{
	}

	public VPositionList_tHolder(VPosition[] initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = VPositionList_tHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VPositionList_tHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return VPositionList_tHelper.type();
	}

}
