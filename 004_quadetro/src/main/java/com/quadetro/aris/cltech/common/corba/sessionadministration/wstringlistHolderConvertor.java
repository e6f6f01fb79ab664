/*
 * Copies wstringlist holders between this package's holder type and the core sessionadministration
 * holder type, in both directions, for single holders and for one- and two-dimensional arrays. The
 * array overloads pass each element to the next smaller overload: a 2D array goes through the 1D
 * overload, which goes through the single-holder overload. A null holder maps to null, but a null
 * array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

public class wstringlistHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder convert(wstringlistHolder aValue)
	{
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder result = new com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder();

		// The value field is assigned as is, with no per-element conversion, so the holder types
		// only need assignable value fields.
		result.value = aValue.value;

		return result;
	}

	public static wstringlistHolder convert(com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder aValue)
	{
		if (aValue == null) {
			return null;
		}
		wstringlistHolder result = new wstringlistHolder();

		result.value = aValue.value;

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder[] convert(wstringlistHolder[] aValues)
	{
		// A null array and an empty array give the same result, so callers cannot tell them apart
		// after conversion.
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder[0];
		}
		com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder[] result = new com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder[aValues.length];

		// A null element stays null, because the single-holder overload returns null for it.
		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder[][] convert(wstringlistHolder[][] aValues)
	{
		if (aValues == null) {
			return new com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder[0][];
		}
		// Only the outer array is allocated here; each row comes from the 1D overload, so a null
		// row becomes an empty row, e.g. {{h}, null} becomes {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder[][] result = new com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder[aValues.length][];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

	public static wstringlistHolder[] convert(com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder[] aValues)
	{
		if (aValues == null) {
			return new wstringlistHolder[0];
		}
		wstringlistHolder[] result = new wstringlistHolder[aValues.length];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

	public static wstringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.sessionadministration.wstringlistHolder[][] aValues)
	{
		if (aValues == null) {
			// As in the other direction, null rows come back as zero-length rows rather than null.
			return new wstringlistHolder[0][];
		}
		wstringlistHolder[][] result = new wstringlistHolder[aValues.length][];

		for (int i = 0; i < aValues.length; i++)
			result[i] = convert(aValues[i]);

		return result;
	}

}
