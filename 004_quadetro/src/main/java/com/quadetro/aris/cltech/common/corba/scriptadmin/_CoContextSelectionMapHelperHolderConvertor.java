/*
 * Converts _CoContextSelectionMapHelperHolder objects between this corba package and the class of
 * the same name in the core.scriptadmin package, in both directions, for single holders, arrays
 * and two-dimensional arrays. A single conversion creates a new holder and converts its struct
 * through _CoContextSelectionMapHelperConvertor, which copies both fields into a new struct. The
 * array overloads map element by element, and the two-dimensional overloads map row by row.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class _CoContextSelectionMapHelperHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelperHolder convert(_CoContextSelectionMapHelperHolder value)
	{
		// A null holder maps to null.
		if (value == null)
			return null;

		com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelperHolder newValue = new com.quadetro.aris.cltech.common.core.scriptadmin. _CoContextSelectionMapHelperHolder();

		// A holder whose value is null yields a new holder that holds null, because the struct
		// convertor maps null to null.
		newValue.value = _CoContextSelectionMapHelperConvertor.convert(value.value);

		return newValue;
	}

	public static _CoContextSelectionMapHelperHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelperHolder value)
	{
		if (value == null)
			return null;

		_CoContextSelectionMapHelperHolder newValue = new _CoContextSelectionMapHelperHolder();

		newValue.value = _CoContextSelectionMapHelperConvertor.convert(value.value);

		return newValue;
	}

	public static com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelperHolder[] convert(_CoContextSelectionMapHelperHolder[] value)
	{
		// A null array becomes a zero-length array, never null; a null element still becomes a
		// null entry.
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.scriptadmin. _CoContextSelectionMapHelperHolder[0];

		com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelperHolder[] newValue = new com.quadetro.aris.cltech.common.core.scriptadmin. _CoContextSelectionMapHelperHolder[value.length];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelperHolder[][] convert(_CoContextSelectionMapHelperHolder[][] value)
	{
		if (value == null)
			return new com.quadetro.aris.cltech.common.core.scriptadmin. _CoContextSelectionMapHelperHolder[0][];

		com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelperHolder[][] newValue = new com.quadetro.aris.cltech.common.core.scriptadmin. _CoContextSelectionMapHelperHolder[value.length][];

		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
		// {h}} gives {{}, {h'}}.
		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static _CoContextSelectionMapHelperHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelperHolder[] value)
	{
		if (value == null)
			return new _CoContextSelectionMapHelperHolder[0];

		// The result has the same length and element order as the input.
		_CoContextSelectionMapHelperHolder[] newValue = new _CoContextSelectionMapHelperHolder[value.length];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

	public static _CoContextSelectionMapHelperHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelperHolder[][] value)
	{
		if (value == null)
			return new _CoContextSelectionMapHelperHolder[0][];

		_CoContextSelectionMapHelperHolder[][] newValue = new _CoContextSelectionMapHelperHolder[value.length][];

		for(int ix = 0; ix < value.length; ix++)
		{
			newValue[ix] = convert(value[ix]);
		}

		return newValue;
	}

}
