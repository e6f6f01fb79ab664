/*
 * Converts between StubHolder, which pairs a key with a remote IBLManager stub, and the
 * IBLManagerBI business interface. The array and two-dimensional overloads map each element
 * through the single-object methods. Both single-object directions first ask ARegistry for a
 * user-defined convertor registered under the IBLManager class name and use it when one exists.
 * Otherwise they wrap the stub in an IBLManagerAdapter, or unwrap the key and stub from an
 * AAdapter.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBLManagerConvertor
{
	public static IBLManagerBI convert(StubHolder stubHolder)
	{
		// A null holder maps to null, so the array overloads keep null entries at the same index.
		if (stubHolder == null) return null;
		IConvertor convertor
			= ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.aris.IBLManager.class.getName());
		if (convertor != null)
			return (IBLManagerBI) convertor.convert(stubHolder);
		// Without a registered convertor, the key and stub go unchanged into a new adapter; the
		// cast throws ClassCastException if the stub is not an IBLManager.
		return new IBLManagerAdapter(stubHolder.getKey(),
			(IBLManager) stubHolder.getStub());
	}

	public static StubHolder convert(IBLManagerBI o)
	{
		if (o == null) return null;
		IConvertor convertor
			= ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.aris.IBLManager.class.getName());
		if (convertor != null)
			return (StubHolder) convertor.convert(o);
		// Without a registered convertor, o must be an AAdapter, such as one built by the method
		// above; anything else throws ClassCastException here.
		AAdapter adapter = (AAdapter) o;
		return new StubHolder(adapter._getKey(),
			(IBLManager) adapter._getStub());
	}

	public static StubHolder[] convert(IBLManagerBI[] objects)
	{
		// A null array yields a zero-length array, not null, so null and empty input give the same
		// result.
		if (objects == null) return new StubHolder[0];
		StubHolder[] stubHolders = new StubHolder[objects.length];
		for (int i = 0; i < objects.length; i++)
		{
			stubHolders[i] = convert(objects[i]);
		}
		return stubHolders;
	}

	public static StubHolder[][] convert(IBLManagerBI[][] objects)
	{
		if (objects == null) return new StubHolder[0][];
		// Only the outer dimension is allocated here. Each row comes from the one-dimensional
		// overload, so a null row becomes an empty array rather than staying null.
		StubHolder[][] stubHolders = new StubHolder[objects.length][];
		for (int i = 0; i < objects.length; i++)
		{
			stubHolders[i] = convert(objects[i]);
		}
		return stubHolders;
	}

	public static IBLManagerBI[] convert(StubHolder[] stubHolders)
	{
		if (stubHolders == null) return new IBLManagerBI[0];
		IBLManagerBI[] objects = new IBLManagerBI[stubHolders.length];
		for (int i = 0; i < stubHolders.length; i++)
		{
			objects[i] = convert(stubHolders[i]);
		}
		return objects;
	}

	public static IBLManagerBI[][] convert(StubHolder[][] stubHolders)
	{
		if (stubHolders == null) return new IBLManagerBI[0][];
		IBLManagerBI[][] objects = new IBLManagerBI[stubHolders.length][];
		for (int i = 0; i < stubHolders.length; i++)
		{
			objects[i] = convert(stubHolders[i]);
		}
		return objects;
	}


}
