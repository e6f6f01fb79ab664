/*
 * Converts detail-statistics holders between the core simulation package and this CORBA package,
 * in both directions, for single holders, arrays and two-dimensional arrays. Each array overload
 * allocates a result of the same length and hands every element to the overload one dimension
 * lower in the same direction. The single-holder overloads build a fresh holder and pass its value
 * through VSimDetailStatDataConvertor. A null array becomes an empty array, while a null holder
 * maps to null.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimDetailStatDatasHolderConvertor
{
	public static VSimDetailStatDatasHolder[] convert( com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[] holders )
	{
		// A null input yields a zero-length array, so callers can loop over the result without a
		// null check; {h, null} yields {converted h, null}.
		if (holders == null)
			return new VSimDetailStatDatasHolder[ 0 ];

		VSimDetailStatDatasHolder[] result = new VSimDetailStatDatasHolder[ holders.length ];

		for (int i = 0; i < holders.length; i++)
			result[ i ] = convert( holders[ i ] );

		return result;
	}

	public static VSimDetailStatDatasHolder convert( com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder holder )
	{
		if (holder == null)
			return null;

		VSimDetailStatDatasHolder result = new VSimDetailStatDatasHolder();

		// Only the value field is carried over, and its conversion is left entirely to
		// VSimDetailStatDataConvertor.
		result.value = VSimDetailStatDataConvertor.convert( holder.value );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[] convert( VSimDetailStatDatasHolder[] holders )
	{
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[ 0 ];

		com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[] result =
			new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[ holders.length ];

		for (int i = 0; i < holders.length; i++)
			result[ i ] = convert( holders[ i ] );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder convert( VSimDetailStatDatasHolder holder )
	{
		if (holder == null)
			return null;

		com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder result =
			new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder();

		result.value = VSimDetailStatDataConvertor.convert( holder.value );

		return result;
	}

	public static VSimDetailStatDatasHolder[][] convert( com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[][] holders )
	{
		if (holders == null)
			return new VSimDetailStatDatasHolder[ 0 ][];

		VSimDetailStatDatasHolder[][] result = new VSimDetailStatDatasHolder[ holders.length ][];

		// Each row goes through the one-dimensional overload, so a null row becomes an empty
		// array: {null, {h}} yields {{}, {converted h}}.
		for (int i = 0; i < holders.length; i++)
			result[ i ] = convert( holders[ i ] );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[][] convert( VSimDetailStatDatasHolder[][] holders )
	{
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[ 0 ][];

		com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[][] result =
			new com.quadetro.aris.cltech.common.core.simulation.VSimDetailStatDatasHolder[ holders.length ][];

		for (int i = 0; i < holders.length; i++)
			result[ i ] = convert( holders[ i ] );

		return result;
	}
}
