/*
 * Wraps an int array in a CORBA Streamable Holder for out and inout parameters, delegating to
 * VSimStatisticIDsHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStatisticIDsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public int[] value;

	public VSimStatisticIDsHolder ()
	{
	}
	public VSimStatisticIDsHolder (final int[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces the held array with a newly allocated decoded array.
		value = VSimStatisticIDsHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		VSimStatisticIDsHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VSimStatisticIDsHelper.type();
	}
}
