/*
 * Copies simulation factors between the core simulation package and this CORBA package, in both
 * directions, for single factors, arrays and two-dimensional arrays. The single-factor overloads
 * create a new object and copy its three fields. The array overloads keep the length and delegate
 * each element downward. A null array becomes an empty array, while a null element or null field
 * is carried over as null.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimFactorConvertor
{
	public static VSimFactor[] convert( com.quadetro.aris.cltech.common.core.simulation.VSimFactor[] factors )
	{
		// Returning an empty array here is what guarantees that converted configurations never
		// hold a null factor array.
		if (factors == null)
			return new VSimFactor[ 0 ];

		VSimFactor[] result = new VSimFactor[ factors.length ];

		for (int i = 0; i < factors.length; i++)
			result[ i ] = convert( factors[ i ] );

		return result;
	}

	public static VSimFactor convert( com.quadetro.aris.cltech.common.core.simulation.VSimFactor factor )
	{
		if (factor == null)
			return null;

		VSimFactor result = new VSimFactor();

		// The strings are copied by reference, which is harmless because Java strings are
		// immutable.
		result.m_objectId = factor.m_objectId;
		result.m_attrTypeNum = factor.m_attrTypeNum;
		result.m_StringValue = factor.m_StringValue;

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimFactor[] convert( VSimFactor[] factors )
	{
		if (factors == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimFactor[ 0 ];

		com.quadetro.aris.cltech.common.core.simulation.VSimFactor[] result = 
			new com.quadetro.aris.cltech.common.core.simulation.VSimFactor[ factors.length ];

		for (int i = 0; i < factors.length; i++)
			result[ i ] = convert( factors[ i ] );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimFactor convert( VSimFactor factor )
	{
		if (factor == null)
			return null;

		com.quadetro.aris.cltech.common.core.simulation.VSimFactor result = 
		  new com.quadetro.aris.cltech.common.core.simulation.VSimFactor();

		// This is the reverse mapping, copying the same three fields in the same way.
		result.m_objectId = factor.m_objectId;
		result.m_attrTypeNum = factor.m_attrTypeNum;
		result.m_StringValue = factor.m_StringValue;

		return result;
	}

	public static VSimFactor[][] convert( com.quadetro.aris.cltech.common.core.simulation.VSimFactor[][] factors )
	{
		if (factors == null)
			return new VSimFactor[ 0 ][];

		VSimFactor[][] result = new VSimFactor[ factors.length ][];

		// Each row uses the one-dimensional overload, so a null row becomes a zero-length array
		// rather than null.
		for (int i = 0; i < factors.length; i++)
			result[ i ] = convert( factors[ i ] );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimFactor[][] convert( VSimFactor[][] factors )
	{
		if (factors == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimFactor[ 0 ][];

		com.quadetro.aris.cltech.common.core.simulation.VSimFactor[][] result = 
			new com.quadetro.aris.cltech.common.core.simulation.VSimFactor[ factors.length ][];

		// This mirrors the forward two-dimensional case, keeping the outer length and turning null
		// rows into empty arrays.
		for (int i = 0; i < factors.length; i++)
			result[ i ] = convert( factors[ i ] );

		return result;
	}
}
