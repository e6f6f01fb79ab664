/*
 * Maps StubHolder to ILoginBI and back, with one- and two-dimensional array forms built on the
 * single-object methods. A user-defined convertor registered in ARegistry under the ILogin class
 * name is used when present. Otherwise the stub is wrapped in an ILoginAdapter, or the key and
 * stub are read back from an AAdapter.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ILoginConvertor
{
	public static ILoginBI convert(StubHolder stubHolder)
	{
		// A null input returns null without looking in the registry.
		if (stubHolder == null) return null;
		IConvertor convertor
			= ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.aris.ILogin.class.getName());
		if (convertor != null)
			return (ILoginBI) convertor.convert(stubHolder);
		// The cast throws ClassCastException if the stub is not an ILogin.
		return new ILoginAdapter(stubHolder.getKey(),
			(ILogin) stubHolder.getStub());
	}

	public static StubHolder convert(ILoginBI o)
	{
		if (o == null) return null;
		IConvertor convertor
			= ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.aris.ILogin.class.getName());
		if (convertor != null)
			return (StubHolder) convertor.convert(o);
		// Without a registered convertor, only AAdapter instances can be converted back; others
		// fail at this cast.
		AAdapter adapter = (AAdapter) o;
		return new StubHolder(adapter._getKey(),
			(ILogin) adapter._getStub());
	}

	public static StubHolder[] convert(ILoginBI[] objects)
	{
		if (objects == null) return new StubHolder[0];
		StubHolder[] stubHolders = new StubHolder[objects.length];
		for (int i = 0; i < objects.length; i++)
		{
			stubHolders[i] = convert(objects[i]);
		}
		return stubHolders;
	}

	public static StubHolder[][] convert(ILoginBI[][] objects)
	{
		// A null input gives an empty outer array; each row comes from the one-dimensional
		// overload, so null rows become empty arrays.
		if (objects == null) return new StubHolder[0][];
		StubHolder[][] stubHolders = new StubHolder[objects.length][];
		for (int i = 0; i < objects.length; i++)
		{
			stubHolders[i] = convert(objects[i]);
		}
		return stubHolders;
	}

	public static ILoginBI[] convert(StubHolder[] stubHolders)
	{
		// A null array returns a zero-length array, so callers never receive null here.
		if (stubHolders == null) return new ILoginBI[0];
		ILoginBI[] objects = new ILoginBI[stubHolders.length];
		for (int i = 0; i < stubHolders.length; i++)
		{
			objects[i] = convert(stubHolders[i]);
		}
		return objects;
	}

	public static ILoginBI[][] convert(StubHolder[][] stubHolders)
	{
		if (stubHolders == null) return new ILoginBI[0][];
		ILoginBI[][] objects = new ILoginBI[stubHolders.length][];
		for (int i = 0; i < stubHolders.length; i++)
		{
			objects[i] = convert(stubHolders[i]);
		}
		return objects;
	}


}
