/*
 * Converts between ISimulation stubs and ISimulationBI components in both directions, for single
 * values and for one- and two-dimensional arrays. A stub is wrapped in a new ISimulationAdapter. A
 * component is unwrapped by casting it to AAdapter and taking its stub, so it must be such an
 * adapter, otherwise a ClassCastException is thrown. A single null maps to null, a null array maps
 * to an empty array, and null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimulationBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * IDL:simulation/ISimulation:1.0
 */
public class ISimulationConvertor
{
	public static ISimulationBI convert (ISimulation stub)
	{
		if (stub == null)
			return null;
		else
			return new ISimulationAdapter (stub);
	}

	public static ISimulation convert (ISimulationBI component)
	{
		if (component == null)
			return null;
		else
			return (ISimulation) ((AAdapter) component)._getStub ();
	}

	public static ISimulation[] convert (ISimulationBI[] component)
	{
		if (component == null)
			return new ISimulation[0];
		ISimulation[] result = new ISimulation[component.length];
		for (int i = 0; i < component.length; i++)
			result[i] = convert (component[i]);

		return result;
	}

	/**
	 * Rows are converted through the one-dimensional overload, so a null row becomes an empty row.
	 * For example, {null, {c}} becomes an outer array of length 2 holding an empty array and an
	 * array with c's stub.
	 */
	public static ISimulation[][] convert (ISimulationBI[][] component)
	{
		if (component == null)
			return new ISimulation[0][];
		ISimulation[][] result = new ISimulation[component.length][];
		for (int i = 0; i < component.length; i++)
			result[i] = convert (component[i]);

		return result;
	}

	public static ISimulationBI[] convert (ISimulation[] stub)
	{
		if (stub == null)
			return new ISimulationBI[0];
		ISimulationBI[] result = new ISimulationBI[stub.length];
		for (int i = 0; i < stub.length; i++)
			result[i] = convert (stub[i]);

		return result;
	}

	public static ISimulationBI[][] convert (ISimulation[][] stub)
	{
		if (stub == null)
			return new ISimulationBI[0][];
		ISimulationBI[][] result = new ISimulationBI[stub.length][];
		for (int i = 0; i < stub.length; i++)
			result[i] = convert (stub[i]);

		return result;
	}
}
