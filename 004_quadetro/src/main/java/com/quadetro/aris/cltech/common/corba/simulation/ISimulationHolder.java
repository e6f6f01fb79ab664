/*
 * Holds an ISimulation reference for CORBA out and inout parameters. Reading, writing and the type
 * code are all delegated to ISimulationHelper, and value is replaced on each _read.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * IDL:simulation/ISimulation:1.0
 */
public final class ISimulationHolder implements Streamable
{
	public ISimulation value;

	public ISimulationHolder ()
	{
	}

	public ISimulationHolder (ISimulation value)
	{
		this.value = value;
	}

	public void _read (InputStream input)
	{
		value = ISimulationHelper.read (input);
	}

	public void _write (OutputStream output)
	{
		ISimulationHelper.write (output, value);
	}

	public TypeCode _type ()
	{
		return ISimulationHelper.type ();
	}
}
