/*
 * Wraps a VSimStartEnd in a CORBA Streamable Holder so it can travel as an out or inout parameter.
 * Each stream and type call delegates to VSimStartEndHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStartEndHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VSimStartEnd value;

	public VSimStartEndHolder ()
	{
	}
	public VSimStartEndHolder (final VSimStartEnd initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces the held reference with a newly decoded struct instead of filling in the old
		// one.
		value = VSimStartEndHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VSimStartEndHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VSimStartEndHelper.type();
	}
}
