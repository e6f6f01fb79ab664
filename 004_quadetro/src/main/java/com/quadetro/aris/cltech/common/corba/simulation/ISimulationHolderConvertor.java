/*
 * Converts simulation holders between the CORBA-side ISimulationHolder in this package and the
 * core ISimulationHolder, in both directions, for single holders, arrays and two-dimensional
 * arrays. Each array overload loops over its input and calls the overload one dimension lower,
 * which the element type selects. All the real work therefore ends in the two single-holder
 * methods, which pass value through ISimulationConvertor.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class ISimulationHolderConvertor
{

	public static ISimulationHolder convert(com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder toConvert)
	{
		if (toConvert == null)
		{
			// A null holder stays null, so a null element inside an array also comes back as null
			// at the same index.
			return null;
		}
		ISimulationHolder rueck = new ISimulationHolder();
		// Only value is carried across, into a newly built holder; the input holder's own field is
		// not reassigned.
		rueck.value = ISimulationConvertor.convert(toConvert.value);
		return rueck;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder convert(ISimulationHolder toConvert)
	{
		if (toConvert == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder rueck = new com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder();
		rueck.value = ISimulationConvertor.convert(toConvert.value);
		return rueck;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[] convert(ISimulationHolder[] toConvert)
	{
		if (toConvert == null)
		{
			// A null array gives an empty array rather than null, so callers can loop over the
			// result without a null check.
			return new com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[0];
		}
		com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[] rueck = new com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[toConvert.length];

		for (int i = 0, size = toConvert.length; i < size; i++)
		{
			rueck[i] = convert(toConvert[i]);
		}
		return rueck;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[][] convert(ISimulationHolder[][] toConvert)
	{
		if (toConvert == null)
		{
			// Rows go through the one-dimensional overload, so a null row becomes an empty row:
			// {{h}, null} converts to {{h'}, {}}.
			return new com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[][] rueck = new com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[toConvert.length][];

		for (int i = 0, size = toConvert.length; i < size; i++)
		{
			rueck[i] = convert(toConvert[i]);
		}
		return rueck;
	}

	public static ISimulationHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[] toConvert)
	{
		if (toConvert == null)
		{
			return new ISimulationHolder[0];
		}
		ISimulationHolder[] rueck = new ISimulationHolder[toConvert.length];

		for (int i = 0, size = toConvert.length; i < size; i++)
		{
			rueck[i] = convert(toConvert[i]);
		}
		return rueck;
	}

	public static ISimulationHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[][] toConvert)
	{
		if (toConvert == null)
		{
			return new ISimulationHolder[0][];
		}
		ISimulationHolder[][] rueck = new ISimulationHolder[toConvert.length][];

		for (int i = 0, size = toConvert.length; i < size; i++)
		{
			rueck[i] = convert(toConvert[i]);
		}
		return rueck;
	}
}
