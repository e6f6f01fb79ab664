package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * Copies IAGE holders between stub and core types, always building a new holder.
 */
public class IAGEHolderConvertor
{
	/**
	 * Converts a stub type into a non-stub type.
	 *
	 * @param value may be <code>null</code>
	 * @return the non-stub type
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder convert(IAGEHolder value)
	{
		if (value == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder valueNoS = new com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder();
		// IAGEConvertor still consults the registry for IAGE, so a user-defined convertor affects
		// the held value even though none is looked up for the holder. A null value stays null.
		valueNoS.value = IAGEConvertor.convert(value.value);

		// Note: No convertor registry used (no user defined convertor possible)
		return valueNoS;
	}

	/**
	 * Converts a non-stub type into a stub type.
	 *
	 * @param value may be <code>null</code>
	 * @return the stub type
	 */
	public static IAGEHolder convert(com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder value)
	{
		if (value == null)
		{
			return null;
		}

		IAGEHolder valueS = new IAGEHolder();
		// Back conversion of the held interface. Without a registered convertor, it must be an
		// AAdapter.
		valueS.value = IAGEConvertor.convert(value.value);

		return valueS;
	}

	/**
	 * Converts an array of stub types into an array of non-stub types.
	 *
	 * @param values may be <code>null</code>
	 * @return the array of non-stub types
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[] convert(IAGEHolder[] values)
	{
		if (values == null)
		{
			// A null array yields an empty array, and null holders stay null.
			return new com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[0];
		}

		com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[] targetValues = new com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[values.length];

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
	public static com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[][] convert(IAGEHolder[][] values)
	{
		if (values == null)
		{
			// Rows use the array overload, so a null row becomes an empty row.
			return new com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[][] targetValues = new com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[values.length][];

		for (int i = 0; i < values.length; ++i)
		{
			targetValues[i] = convert(values[i]);
		}

		return targetValues;
	}

	/**
	 * Converts an array of non-stub types into an array of stub types.
	 *
	 * @param values may be <code>null</code>
	 * @return the array of stub types
	 */
	public static IAGEHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[] values)
	{
		if (values == null)
		{
			// A null array yields an empty array.
			return new IAGEHolder[0];
		}

		IAGEHolder[] targetValues = new IAGEHolder[values.length];

		for (int i = 0; i < values.length; ++i)
		{
			targetValues[i] = convert(values[i]);
		}

		return targetValues;
	}

	/**
	 * Converts a matrix of non-stub types into a matrix of stub types.
	 *
	 * @param values may be <code>null</code>
	 * @return the matrix of stub types
	 */
	public static IAGEHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.IAGEHolder[][] values)
	{
		if (values == null)
		{
			// A null row becomes an empty row.
			return new IAGEHolder[0][];
		}

		IAGEHolder[][] targetValues = new IAGEHolder[values.length][];

		for (int i = 0; i < values.length; ++i)
		{
			targetValues[i] = convert(values[i]);
		}

		return targetValues;
	}
}
