/*
 * Wraps a VSimStatisticInfo in a CORBA Streamable Holder for out and inout parameters. Encoding,
 * decoding and the TypeCode all come from VSimStatisticInfoHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStatisticInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimStatisticInfo value;

	public VSimStatisticInfoHolder ()
	{
	}
	public VSimStatisticInfoHolder (final VSimStatisticInfo initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces the held reference with a freshly decoded struct.
		value = VSimStatisticInfoHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VSimStatisticInfoHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VSimStatisticInfoHelper.type();
	}
}
