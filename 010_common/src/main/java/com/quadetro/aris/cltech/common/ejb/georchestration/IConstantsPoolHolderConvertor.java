package com.quadetro.aris.cltech.common.ejb.georchestration;

/**
 * Copies IConstantsPool holders between stub and core types. Each call builds a new holder, and
 * only the held value is converted.
 */
public class IConstantsPoolHolderConvertor
{
	/**
	 * Converts a stub type into a non-stub type.
	 *
	 * @param value may be <code>null</code>
	 * @return the non-stub type
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder convert(IConstantsPoolHolder value)
	{
		if (value == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder valueNoS = new com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder();
		// IConstantsPoolConvertor still consults the registry for IConstantsPool, so a
		// user-defined convertor affects the held value. A null value stays null.
		valueNoS.value = IConstantsPoolConvertor.convert(value.value);

		// Note: No convertor registry used (no user defined convertor possible)
		return valueNoS;
	}

	/**
	 * Converts a non-stub type into a stub type.
	 *
	 * @param value may be <code>null</code>
	 * @return the stub type
	 */
	public static IConstantsPoolHolder convert(com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder value)
	{
		if (value == null)
		{
			return null;
		}

		IConstantsPoolHolder valueS = new IConstantsPoolHolder();
		// Back conversion of the held interface. Without a registered convertor, it must be an
		// AAdapter or the cast throws.
		valueS.value = IConstantsPoolConvertor.convert(value.value);

		return valueS;
	}

	/**
	 * Converts an array of stub types into an array of non-stub types.
	 *
	 * @param values may be <code>null</code>
	 * @return the array of non-stub types
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[] convert(IConstantsPoolHolder[] values)
	{
		if (values == null)
		{
			// A null array yields an empty array, and null holders stay null.
			return new com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[0];
		}

		com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[] targetValues = new com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[values.length];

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
	public static com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[][] convert(IConstantsPoolHolder[][] values)
	{
		if (values == null)
		{
			// Rows use the array overload, so a null row becomes an empty row.
			return new com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[][] targetValues = new com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[values.length][];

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
	public static IConstantsPoolHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[] values)
	{
		if (values == null)
		{
			// A null array yields an empty array.
			return new IConstantsPoolHolder[0];
		}

		IConstantsPoolHolder[] targetValues = new IConstantsPoolHolder[values.length];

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
	public static IConstantsPoolHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolHolder[][] values)
	{
		if (values == null)
		{
			// A null row becomes an empty row.
			return new IConstantsPoolHolder[0][];
		}

		IConstantsPoolHolder[][] targetValues = new IConstantsPoolHolder[values.length][];

		for (int i = 0; i < values.length; ++i)
		{
			targetValues[i] = convert(values[i]);
		}

		return targetValues;
	}
}
