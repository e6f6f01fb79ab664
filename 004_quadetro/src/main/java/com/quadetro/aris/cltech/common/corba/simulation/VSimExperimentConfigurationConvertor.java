/*
 * Copies experiment configurations between the core simulation package and this CORBA package, in
 * both directions, for single objects, arrays and two-dimensional arrays. The single-object
 * overloads copy the three int fields directly and convert the factor array through
 * VSimFactorConvertor. That convertor turns a null array into an empty one, so a converted
 * configuration never carries a null m_factors. The array overloads delegate each element to the
 * overload one dimension lower and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimExperimentConfigurationConvertor
{
	public static VSimExperimentConfiguration[] convert( com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[] ec )
	{
		// A null array gives a zero-length result, while null elements inside a non-null array are
		// kept as null by the single-object overload.
		if (ec == null)
			return new VSimExperimentConfiguration[ 0 ];

		VSimExperimentConfiguration[] result = new VSimExperimentConfiguration[ ec.length ];

		for (int i = 0; i < ec.length; i++)
			result[ i ] = convert( ec[ i ] );

		return result;
	}

	public static VSimExperimentConfiguration convert( com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration ec )
	{
		if (ec == null)
			return null;

		VSimExperimentConfiguration result = new VSimExperimentConfiguration();

		result.m_replications = ec.m_replications;
		result.m_confId = ec.m_confId;
		result.m_currentReplication = ec.m_currentReplication;
		// The factors become a new array of new VSimFactor objects, so the result shares no factor
		// objects with the source, and a null source array arrives here as an empty array.
		result.m_factors = VSimFactorConvertor.convert( ec.m_factors );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[] convert( VSimExperimentConfiguration[] ec )
	{
		if (ec == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[ 0 ];

		com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[] result = 
			new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[ ec.length ];

		for (int i = 0; i < ec.length; i++)
			result[ i ] = convert( ec[ i ] );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration convert( VSimExperimentConfiguration ec )
	{
		if (ec == null)
			return null;

		com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration result = 
		  new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration();

		result.m_replications = ec.m_replications;
		result.m_confId = ec.m_confId;
		result.m_currentReplication = ec.m_currentReplication;
		// This mirrors the forward direction, so round-tripping a configuration whose m_factors
		// was null leaves it with an empty array, not null.
		result.m_factors = VSimFactorConvertor.convert( ec.m_factors );

		return result;
	}

	public static VSimExperimentConfiguration[][] convert( com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[][] ec )
	{
		if (ec == null)
			return new VSimExperimentConfiguration[ 0 ][];

		VSimExperimentConfiguration[][] result = new VSimExperimentConfiguration[ ec.length ][];

		// Rows are converted by the one-dimensional overload, so a null row comes back as an empty
		// array rather than null.
		for (int i = 0; i < ec.length; i++)
			result[ i ] = convert( ec[ i ] );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[][] convert( VSimExperimentConfiguration[][] ec )
	{
		if (ec == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[ 0 ][];

		com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[][] result = 
			new com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration[ ec.length ][];

		for (int i = 0; i < ec.length; i++)
			result[ i ] = convert( ec[ i ] );

		return result;
	}
}
