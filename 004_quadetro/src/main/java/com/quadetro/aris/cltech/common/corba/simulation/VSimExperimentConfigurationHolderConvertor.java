/*
 * Converts experiment configuration holders between the core simulation package and this CORBA
 * package, in both directions, for single holders, arrays and two-dimensional arrays. A single
 * holder is rebuilt as a new holder whose value passes through
 * VSimExperimentConfigurationConvertor, so a null value stays null and a non-null value gets its
 * factors converted as well. The array overloads keep the length, hand each element to the
 * overload one dimension lower, and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimExperimentConfigurationHolderConvertor
{
	public static VSimExperimentConfigurationHolder[] convert( com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[] holders )
	{
		// A null array yields a zero-length array, and null holders inside a non-null array stay
		// null in the result.
		if (holders == null)
			return new VSimExperimentConfigurationHolder[ 0 ];

		VSimExperimentConfigurationHolder[] result = new VSimExperimentConfigurationHolder[ holders.length ];

		for (int i = 0; i < holders.length; i++)
			result[ i ] = convert( holders[ i ] );

		return result;
	}

	public static VSimExperimentConfigurationHolder convert( com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder holder )
	{
		if (holder == null)
			return null;

		VSimExperimentConfigurationHolder result = new VSimExperimentConfigurationHolder();
			
		// The nested configuration is converted as a deep copy, not shared, because
		// VSimExperimentConfigurationConvertor builds new objects.
		result.value = VSimExperimentConfigurationConvertor.convert( holder.value );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[] convert( VSimExperimentConfigurationHolder[] holders )
	{
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[ 0 ];

		com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[] result = 
			new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[ holders.length ];

		for (int i = 0; i < holders.length; i++)
			result[ i ] = convert( holders[ i ] );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder convert( VSimExperimentConfigurationHolder holder )
	{
		if (holder == null)
			return null;

		com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder result = 
			new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder();

		// This is the reverse of the forward overload, producing a new core holder around a newly
		// converted configuration.
		result.value = VSimExperimentConfigurationConvertor.convert( holder.value );

		return result;
	}

	public static VSimExperimentConfigurationHolder[][] convert( com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[][] holders )
	{
		if (holders == null)
			return new VSimExperimentConfigurationHolder[ 0 ][];

		VSimExperimentConfigurationHolder[][] result = new VSimExperimentConfigurationHolder[ holders.length ][];

		// Each row passes through the one-dimensional overload, so {null, {h}} becomes {{},
		// {converted h}}, with the null row turned into an empty array.
		for (int i = 0; i < holders.length; i++)
			result[ i ] = convert( holders[ i ] );

		return result;
	}


	public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[][] convert( VSimExperimentConfigurationHolder[][] holders )
	{
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[ 0 ][];

		com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[][] result = 
			new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfigurationHolder[ holders.length ][];

		// This mirrors the forward two-dimensional overload: null rows become empty arrays and the
		// outer length is kept.
		for (int i = 0; i < holders.length; i++)
			result[ i ] = convert( holders[ i ] );

		return result;
	}
}
