/*
 * Maps between StubHolder, the EJB-side pairing of a key and a remote stub, and the core
 * IConsolidationProgressBI. If a converter is registered in ARegistry under
 * IConsolidationProgress's class name, it takes over both directions. Otherwise a StubHolder
 * becomes an IConsolidationProgressAdapter, and an adapter is unpacked back into a StubHolder. The
 * array overloads apply the element conversion to each entry.
 */
package com.quadetro.aris.cltech.common.ejb.consolidation;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IConsolidationProgressConvertor
{
	public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI convert(
			StubHolder stub)
	{
		if (stub == null)
		{
			return null;
		}

		IConvertor c = ARegistry.getUserDefConvertor(IConsolidationProgress.class.getName());

		if (c != null)
		{
			return (com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI)c.convert(stub);
		}

		return new IConsolidationProgressAdapter(stub.getKey(), (IConsolidationProgress)stub
				.getStub());
	}

	public static StubHolder convert(
			com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI core)
	{
		if (core == null)
		{
			return null;
		}

		IConvertor c = ARegistry.getUserDefConvertor(IConsolidationProgress.class.getName());

		if (c != null)
		{
			return (StubHolder)c.convert(core);
		}

		// Without a registered converter, core must be an AAdapter, such as one built by the
		// method above; any other implementation fails this cast with ClassCastException.
		AAdapter adapter = (AAdapter)core;
		return new StubHolder(adapter._getKey(), (IConsolidationProgress)adapter._getStub());
	}

	public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI[] core)
	{
		// A null array yields an empty array rather than null, while null elements stay null
		// through the single-object overload.
		if (core == null)
		{
			return new StubHolder[0];
		}

		StubHolder[] stubs = new StubHolder[core.length];

		for (int i = 0; i < core.length; i++)
		{
			stubs[i] = convert(core[i]);
		}

		return stubs;
	}

	public static StubHolder[][] convert(
			com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI[][] core)
	{
		// A null row is passed to the one-dimensional overload and so becomes an empty row: {null,
		// {p}} converts to {{}, {holder for p}}.
		if (core == null)
		{
			return new StubHolder[0][];
		}

		StubHolder[][] stubs = new StubHolder[core.length][];

		for (int i = 0; i < core.length; i++)
		{
			stubs[i] = convert(core[i]);
		}

		return stubs;
	}

	public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI[] convert(
			StubHolder[] stubs)
	{
		if (stubs == null)
		{
			return new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI[0];
		}

		com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI[] core = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI[stubs.length];

		for (int i = 0; i < stubs.length; i++)
		{
			core[i] = convert(stubs[i]);
		}

		return core;
	}

	public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI[][] convert(
			StubHolder[][] stubs)
	{
		if (stubs == null)
		{
			return new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI[0][];
		}

		com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI[][] core = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI[stubs.length][];

		for (int i = 0; i < stubs.length; i++)
		{
			core[i] = convert(stubs[i]);
		}

		return core;
	}
}
