/*
 * Wraps a VSimStatistic array in a CORBA Streamable Holder for out and inout parameters,
 * forwarding every operation to VSimStatisticsHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStatisticsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimStatistic[] value;

	public VSimStatisticsHolder ()
	{
	}
	public VSimStatisticsHolder (final VSimStatistic[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces the held array with a newly decoded one.
		value = VSimStatisticsHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VSimStatisticsHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VSimStatisticsHelper.type();
	}
}
