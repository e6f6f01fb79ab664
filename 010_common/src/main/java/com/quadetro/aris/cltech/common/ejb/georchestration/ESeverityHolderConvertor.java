package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * Copies holders between stub and core types. Every call builds a new holder rather than reusing
 * the input, and the held severity passes through ESeverityConvertor.
 */
public class ESeverityHolderConvertor
{
	/**
	 * Converts a stub type into a non-stub type.
	 *
	 * @param value may be <code>null</code>
	 * @return the non-stub type
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder convert(ESeverityHolder value)
	{
		if (value == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder valueNoS = new com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder();
		// A null held severity stays null. A user-defined ESeverity convertor still applies here
		// through ESeverityConvertor, although the holder itself is never looked up.
		valueNoS.value = ESeverityConvertor.convert(value.value);

		// Note: No convertor registry used (no user defined convertor possible)
		return valueNoS;
	}

	/**
	 * Converts a non-stub type into a stub type.
	 *
	 * @param value may be <code>null</code>
	 * @return the stub type
	 */
	public static ESeverityHolder convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder value)
	{
		if (value == null)
		{
			return null;
		}

		ESeverityHolder valueS = new ESeverityHolder();
		// Same rule as the opposite direction: null stays null, and only the severity may go
		// through a registered convertor.
		valueS.value = ESeverityConvertor.convert(value.value);

		return valueS;
	}

	/**
	 * Converts an array of stub types into an array of non-stub types.
	 *
	 * @param values may be <code>null</code>
	 * @return the array of non-stub types
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[] convert(ESeverityHolder[] values)
	{
		if (values == null)
		{
			// A null array yields an empty array, while null holders inside it stay null.
			return new com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[0];
		}

		com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[] targetValues = new com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[values.length];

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
	public static com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[][] convert(ESeverityHolder[][] values)
	{
		if (values == null)
		{
			// Rows go through the array overload, so a null row becomes an empty row in the
			// result.
			return new com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[][] targetValues = new com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[values.length][];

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
	public static ESeverityHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[] values)
	{
		if (values == null)
		{
			// A null array yields an empty array, and null entries stay null.
			return new ESeverityHolder[0];
		}

		ESeverityHolder[] targetValues = new ESeverityHolder[values.length];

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
	public static ESeverityHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.ESeverityHolder[][] values)
	{
		if (values == null)
		{
			// Same as the opposite direction: a null row becomes an empty row.
			return new ESeverityHolder[0][];
		}

		ESeverityHolder[][] targetValues = new ESeverityHolder[values.length][];

		for (int i = 0; i < values.length; ++i)
		{
			targetValues[i] = convert(values[i]);
		}

		return targetValues;
	}
}
