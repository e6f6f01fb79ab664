package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * ISimulation is the fundamental interface for the simulation server component.
 * 
 * Holder for : ISimulation
 */

public final class ISimulationHolder implements Streamable
{
	/**
	 * May be null, and _read sets it to null when the stream carries a nil reference.
	 */
	public ISimulation value;
 
	// holds e.g. out and inout args.
	public ISimulationHolder() {
	}

	public ISimulationHolder(final ISimulation that) {
		value = that;
	}
	/**
	 * Overwrites any previous value.
	 */
	public void _read(final InputStream in) {
		value = ISimulationHelper.read(in);
	}

	public void _write(final OutputStream out) {
		ISimulationHelper.write(out, value);
	}

	public TypeCode _type() {
		return ISimulationHelper.type();
	}

}
