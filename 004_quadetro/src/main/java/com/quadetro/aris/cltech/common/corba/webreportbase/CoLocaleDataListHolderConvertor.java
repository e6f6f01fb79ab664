/*
 * Converts locale-data list holders between this package's CoLocaleDataListHolder and the
 * same-named type in the core webreportbase package, in both directions. A single holder becomes a
 * new holder whose value is passed through CoLocaleDataConvertor. Each array overload loops over
 * its elements and calls the overload one dimension lower, so a two-dimensional array is handled
 * by chained calls. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoLocaleDataListHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder convert(
			CoLocaleDataListHolder result)
	{
		if (result == null)
			return null;

		com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder();
		ret.value = CoLocaleDataConvertor.convert(result.value);
		return ret;
	}

	static public CoLocaleDataListHolder convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder result)
	{
		if (result == null)
			return null;

		CoLocaleDataListHolder ret = new CoLocaleDataListHolder();
		ret.value = CoLocaleDataConvertor.convert(result.value);
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder[] convert(
			CoLocaleDataListHolder[] result)
	{
		// A null array yields a zero-length array rather than null, so callers can loop without a
		// null check; null elements inside a non-null array still come back as null entries.
		if (result == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder[0];

		com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder[result.length];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder[][] convert(
			CoLocaleDataListHolder[][] result)
	{
		if (result == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder[0][];

		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload, so a null row becomes an empty row, e.g. {{h}, null} converts to rows of
		// length 1 and 0.
		com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder[result.length][];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public CoLocaleDataListHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder[] result)
	{
		if (result == null)
			return new CoLocaleDataListHolder[0];

		CoLocaleDataListHolder[] ret = new CoLocaleDataListHolder[result.length];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public CoLocaleDataListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataListHolder[][] result)
	{
		if (result == null)
			return new CoLocaleDataListHolder[0][];

		CoLocaleDataListHolder[][] ret = new CoLocaleDataListHolder[result.length][];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}
}
