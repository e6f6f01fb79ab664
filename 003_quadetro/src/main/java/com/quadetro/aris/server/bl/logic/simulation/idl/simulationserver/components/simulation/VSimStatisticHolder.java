/*
 * Wraps a VSimStatistic in a CORBA Streamable Holder for out and inout parameters, with every
 * operation forwarded to VSimStatisticHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStatisticHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimStatistic value;

	public VSimStatisticHolder ()
	{
	}
	public VSimStatisticHolder (final VSimStatistic initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces the held reference with the newly decoded struct.
		value = VSimStatisticHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VSimStatisticHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VSimStatisticHelper.type();
	}
}
