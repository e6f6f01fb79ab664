/*
 * Maps between CORBA dispatcher stubs and business-interface objects. The forward direction wraps
 * a stub in a new IArisServerDispatcherAdapter. The reverse direction casts the business object to
 * AAdapter and returns the stub stored in it. Array overloads apply the single conversions element
 * by element and row by row. A null single value maps to null, while a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IArisServerDispatcherConvertor
{
	/** converts one stub */
	public static IArisServerDispatcherBI convert(IArisServerDispatcher stub)
	{
		// A new adapter is created on every call, so converting the same stub twice gives two
		// distinct wrappers.
		if(stub != null)
			return new IArisServerDispatcherAdapter(stub);
		else
			return null;
	}

	/** revert one Business-Interface */
	public static IArisServerDispatcher convert(IArisServerDispatcherBI core)
	{
		if(core != null)
		{
			// Precondition: core must be an AAdapter instance, or this cast throws
			// ClassCastException.
			AAdapter adapter = (AAdapter)core;
			// Returns the very stub the adapter wraps, so a wrap followed by an unwrap gives back
			// the original stub.
			return (IArisServerDispatcher)adapter._getStub();
		}
		else
			return null;
	}

	/** converts an array of stubs */
	public static IArisServerDispatcher[] convert(IArisServerDispatcherBI[] cores)
	{
		if(cores != null)
		{
			// Null elements stay null through the single overload.
			IArisServerDispatcher[] stubs = new IArisServerDispatcher[cores.length];
			for (int i = 0; i < stubs.length; i++)
				stubs[i] = convert(cores[i]);
			return stubs;
		}
		else return new IArisServerDispatcher[0];
	}

	/** converts a 2-dimensional array of stubs */
	public static IArisServerDispatcher[][] convert(IArisServerDispatcherBI[][] cores)
	{
		if(cores != null)
		{
			// Rows are filled by the one-dimensional overload, so a null row becomes an empty row.
			IArisServerDispatcher[][] stubs = new IArisServerDispatcher[cores.length][];
			for (int i = 0; i < stubs.length; i++)
				stubs[i] = convert(cores[i]);
			return stubs;
		}
		else return new IArisServerDispatcher[0][];
	}

	/** revert an array of Business-Interfaces */
	public static IArisServerDispatcherBI[] convert(IArisServerDispatcher stubs[])
	{
		if(stubs != null)
		{
			// Each stub is wrapped in its own adapter at the same index.
			IArisServerDispatcherBI[] cores = new IArisServerDispatcherBI[stubs.length];
			for (int i = 0; i < cores.length; i++)
				cores[i] = convert(stubs[i]);
			return cores;
		}
		else return new IArisServerDispatcherBI[0];
	}

	/** revert a 2-dimensional array of Business-Interfaces */
	public static IArisServerDispatcherBI[][] convert(IArisServerDispatcher[][] stubs)
	{
		if(stubs != null)
		{
			// Only the outer dimension is allocated here; each row comes from the one-dimensional
			// overload.
			IArisServerDispatcherBI[][] cores = new IArisServerDispatcherBI[stubs.length][];
			for (int i = 0; i < cores.length; i++)
				cores[i] = convert(stubs[i]);
			return cores;
		}
		else return new IArisServerDispatcherBI[0][];
	}

}
