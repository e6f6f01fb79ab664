/*
 * Converts between StubHolder and ILoginContextBI in both directions, including one- and
 * two-dimensional arrays. A user-defined convertor registered in ARegistry under the ILoginContext
 * class name takes precedence in both directions. Without one, a holder is wrapped in an
 * ILoginContextAdapter, and a business object is taken apart as an AAdapter into its key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ILoginContextConvertor
{
	public static ILoginContextBI convert(StubHolder stubHolder)
	{
		// A null holder maps to null, so null array elements pass through unchanged.
		if (stubHolder == null) return null;
		IConvertor convertor
			= ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.aris.ILoginContext.class.getName());
		if (convertor != null)
			return (ILoginContextBI) convertor.convert(stubHolder);
		// The cast throws ClassCastException if the holder's stub is not an ILoginContext.
		return new ILoginContextAdapter(stubHolder.getKey(),
			(ILoginContext) stubHolder.getStub());
	}

	public static StubHolder convert(ILoginContextBI o)
	{
		if (o == null) return null;
		IConvertor convertor
			= ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.aris.ILoginContext.class.getName());
		if (convertor != null)
			return (StubHolder) convertor.convert(o);
		// The default path assumes o is an AAdapter; any other ILoginContextBI implementation
		// throws ClassCastException here.
		AAdapter adapter = (AAdapter) o;
		return new StubHolder(adapter._getKey(),
			(ILoginContext) adapter._getStub());
	}

	public static StubHolder[] convert(ILoginContextBI[] objects)
	{
		// A null array yields an empty array, never null.
		if (objects == null) return new StubHolder[0];
		StubHolder[] stubHolders = new StubHolder[objects.length];
		for (int i = 0; i < objects.length; i++)
		{
			stubHolders[i] = convert(objects[i]);
		}
		return stubHolders;
	}

	public static StubHolder[][] convert(ILoginContextBI[][] objects)
	{
		if (objects == null) return new StubHolder[0][];
		// Only the outer dimension is allocated; each row comes from the one-dimensional overload,
		// so null rows become empty arrays.
		StubHolder[][] stubHolders = new StubHolder[objects.length][];
		for (int i = 0; i < objects.length; i++)
		{
			stubHolders[i] = convert(objects[i]);
		}
		return stubHolders;
	}

	public static ILoginContextBI[] convert(StubHolder[] stubHolders)
	{
		if (stubHolders == null) return new ILoginContextBI[0];
		ILoginContextBI[] objects = new ILoginContextBI[stubHolders.length];
		for (int i = 0; i < stubHolders.length; i++)
		{
			objects[i] = convert(stubHolders[i]);
		}
		return objects;
	}

	public static ILoginContextBI[][] convert(StubHolder[][] stubHolders)
	{
		if (stubHolders == null) return new ILoginContextBI[0][];
		ILoginContextBI[][] objects = new ILoginContextBI[stubHolders.length][];
		for (int i = 0; i < stubHolders.length; i++)
		{
			objects[i] = convert(stubHolders[i]);
		}
		return objects;
	}


}
