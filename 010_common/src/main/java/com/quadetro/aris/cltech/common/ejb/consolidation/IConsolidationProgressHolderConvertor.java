/*
 * Converts holders of IConsolidationProgress references between the EJB form, whose value is a
 * StubHolder, and the core form, whose value receives the converted core reference. Each direction
 * creates a new holder and converts only its value through IConsolidationProgressConvertor, so the
 * registry lookup and adapter wrapping happen there, not here. The array overloads follow the same
 * pattern of turning null into an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.consolidation;

public class IConsolidationProgressHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder convert(
			IConsolidationProgressHolder ejb)
	{
		if (ejb == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder core = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder();
		// A holder whose value is null yields a new holder whose value is also null, since the
		// element convertor maps null to null.
		core.value = IConsolidationProgressConvertor.convert(ejb.value);
		return core;
	}

	public static IConsolidationProgressHolder convert(
			com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder core)
	{
		if (core == null)
		{
			return null;
		}

		IConsolidationProgressHolder ejb = new IConsolidationProgressHolder();
		// The reverse step unwraps the core value back into a StubHolder. Unless a custom
		// converter is registered, that value must be an AAdapter.
		ejb.value = IConsolidationProgressConvertor.convert(core.value);
		return ejb;
	}

	public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[] convert(
			IConsolidationProgressHolder[] ejb)
	{
		if (ejb == null)
		{
			return new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[0];
		}

		com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[] core = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[ejb.length];

		for (int i = 0; i < ejb.length; i++)
		{
			core[i] = convert(ejb[i]);
		}

		return core;
	}

	public static com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[][] convert(
			IConsolidationProgressHolder[][] ejb)
	{
		if (ejb == null)
		{
			// A null outer array becomes an empty array, and null rows inside become empty rows
			// through the one-dimensional overload.
			return new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[][] core = new com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[ejb.length][];

		for (int i = 0; i < ejb.length; i++)
		{
			core[i] = convert(ejb[i]);
		}

		return core;
	}

	public static IConsolidationProgressHolder[] convert(
			com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[] core)
	{
		if (core == null)
		{
			return new IConsolidationProgressHolder[0];
		}

		IConsolidationProgressHolder[] ejb = new IConsolidationProgressHolder[core.length];

		for (int i = 0; i < core.length; i++)
		{
			ejb[i] = convert(core[i]);
		}

		return ejb;
	}

	public static IConsolidationProgressHolder[][] convert(
			com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressHolder[][] core)
	{
		if (core == null)
		{
			return new IConsolidationProgressHolder[0][];
		}

		IConsolidationProgressHolder[][] ejb = new IConsolidationProgressHolder[core.length][];

		for (int i = 0; i < core.length; i++)
		{
			ejb[i] = convert(core[i]);
		}

		return ejb;
	}
}
