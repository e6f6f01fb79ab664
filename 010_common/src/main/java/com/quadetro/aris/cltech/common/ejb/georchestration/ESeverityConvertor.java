package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Maps severities between the stub ESeverity of this package and the core ESeverity. A
 * user-defined convertor registered under the stub class name replaces the default int mapping.
 */
public class ESeverityConvertor
{

	/**
	 * Converts a stub type into a non-stub type.
	 *
	 * @param value may be <code>null</code>
	 * @return the non-stub type
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverity convert(ESeverity value)
	{
		if (value == null)
		{
			return null;
		}

		// The lookup key is the stub class name in both directions, so one registered convertor
		// must accept and return both severity types.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(ESeverity.class.getName());
		if (userDefConvertor != null)
		{
			return (com.quadetro.aris.cltech.common.core.georchestration.ESeverity)userDefConvertor.convert(value);
		}

		// The default mapping carries the int value across, so both types must use the same
		// numbering.
		return com.quadetro.aris.cltech.common.core.georchestration.ESeverity.from_int(value.value());
	}

	/**
	 * Converts a non-stub type into a stub type.
	 *
	 * @param value may be <code>null</code>
	 * @return the stub type
	 */
	public static ESeverity convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverity value)
	{
		if (value == null)
		{
			return null;
		}

		// Same stub-name key as above. The result is cast to the stub type, so a registered
		// convertor must return one.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(ESeverity.class.getName());
		if (userDefConvertor != null)
		{
			return (ESeverity)userDefConvertor.convert(value);
		}

		return ESeverity.from_int(value.value());
	}

	/**
	 * Converts an array of non-stub types into an array of stub types.
	 *
	 * @param values may be <code>null</code>
	 * @return the array of stub types
	 */
	public static ESeverity[] convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverity[] values)
	{
		if (values == null)
		{
			// A null array yields an empty array, unlike the single-value overload, which yields
			// null. Null elements stay null.
			return new ESeverity[0];
		}

        ESeverity targetValues[] = new ESeverity[values.length];

		for (int i = 0; i < values.length; ++i)
		{
			targetValues[i] = convert(values[i]);
		}

		return targetValues;
	}

	/**
	 * Converts an array of stub types into an array of non-stub types.
	 *
	 * @param values may be <code>null</code>
	 * @return the array of non-stub types
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverity[] convert(ESeverity[] values)
	{
		if (values == null)
		{
			return new com.quadetro.aris.cltech.common.core.georchestration.ESeverity[0];
		}

        com.quadetro.aris.cltech.common.core.georchestration.ESeverity targetValues[] = new com.quadetro.aris.cltech.common.core.georchestration.ESeverity[values.length];

		for (int i = 0; i < values.length; ++i)
		{
			targetValues[i] = convert( values[i]);
		}

		return targetValues;
	}

	/**
	 * Converts a matrix of non-stub types into a matrix of stub types.
	 *
	 * @param values may be <code>null</code>
	 * @return the matrix of stub types
	 */
	public static ESeverity[][] convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverity[][] values)
	{
		if (values == null)
		{
			// Each row goes through the array overload, so a null row comes back as an empty row,
			// not null.
			return new ESeverity[0][];
		}

		ESeverity targetValues[][] = new ESeverity[values.length][];

		for (int i = 0; i < values.length; ++i)
		{
			targetValues[i] = convert(values[i]);
		}

		return targetValues;
	}

	/**
	 * Converts a matrix of stub types into a matrix of non-stub types.
	 *
	 * @param values may be <code>null</code>
	 * @return the matrix of non-stub types
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverity[][] convert(ESeverity[][] values)
	{
		if (values == null)
		{
			return new com.quadetro.aris.cltech.common.core.georchestration.ESeverity[0][];
		}

		com.quadetro.aris.cltech.common.core.georchestration.ESeverity targetValues[][] = new com.quadetro.aris.cltech.common.core.georchestration.ESeverity[values.length][];

		for (int i = 0; i < values.length; ++i)
		{
			targetValues[i] = convert(values[i]);
		}

		return targetValues;
	}
   
}
