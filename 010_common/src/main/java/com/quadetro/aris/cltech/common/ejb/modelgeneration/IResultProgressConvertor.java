/*
 * Converts between EJB stub holders and client-side IResultProgressBI objects in both directions,
 * for single values and for one- and two-dimensional arrays. A convertor registered in ARegistry
 * under the IResultProgress class name takes over both directions. Without one, a StubHolder
 * becomes a new IResultProgressAdapter, and an adapter is unpacked back into its key and stub. The
 * array overloads delegate element by element to the single-value versions.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IResultProgressConvertor
{
	public static IResultProgressBI convert(StubHolder stubHolder)
	{
		// A null single value maps to null, whereas the array overloads below map a null array to
		// an empty one.
		if (stubHolder == null)
			return null;
		IConvertor convertor = ARegistry.getUserDefConvertor(IResultProgress.class.getName());
		if (convertor != null)
			return (IResultProgressBI)convertor.convert(stubHolder);
		else
			return new IResultProgressAdapter(stubHolder.getKey(), (IResultProgress)stubHolder.getStub());
	}

	public static StubHolder convert(IResultProgressBI adapter)
	{
		if (adapter == null)
			return null;
		IConvertor convertor = ARegistry.getUserDefConvertor(IResultProgress.class.getName());
		if (convertor != null)
			return (StubHolder)convertor.convert(adapter);
		else
		{
			// Without a registered convertor the adapter must be an AAdapter, or this cast throws
			// ClassCastException.
			AAdapter a = (AAdapter)adapter;
			return new StubHolder(a._getKey(), (IResultProgress)a._getStub());
		}
	}

	public static StubHolder[] convert(IResultProgressBI[] adapters)
	{
		if (adapters == null)
			return new StubHolder[0];
		StubHolder[] res = new StubHolder[adapters.length];
		for(int i = 0; i < adapters.length; i++)
		{
			res[i] = convert(adapters[i]);
		}
		return res;
	}

	public static StubHolder[][] convert(IResultProgressBI[][] adapters)
	{
		// Rows go through the one-dimensional overload, so a null row becomes an empty array
		// rather than null; for example {null, {a}} gives {{}, {converted a}}.
		if (adapters == null)
			return new StubHolder[0][];
		StubHolder[][] res = new StubHolder[adapters.length][];
		for(int i = 0; i < adapters.length; i++)
		{
			res[i] = convert(adapters[i]);
		}
		return res;
	}

	public static IResultProgressBI[] convert(StubHolder[] stubHolders)
	{
		if (stubHolders == null)
			return new IResultProgressBI[0];
		IResultProgressBI[] adapters = new IResultProgressBI[stubHolders.length];
		for(int i = 0; i < stubHolders.length; i++)
		{
			adapters[i] = convert(stubHolders[i]);
		}
		return adapters;
	}

	public static IResultProgressBI[][] convert(StubHolder[][] stubHolders)
	{
		if (stubHolders == null)
			return new IResultProgressBI[0][];
		IResultProgressBI[][] adapters = new IResultProgressBI[stubHolders.length][];
		for(int i = 0; i < stubHolders.length; i++)
		{
			adapters[i] = convert(stubHolders[i]);
		}
		return adapters;
	}
}
