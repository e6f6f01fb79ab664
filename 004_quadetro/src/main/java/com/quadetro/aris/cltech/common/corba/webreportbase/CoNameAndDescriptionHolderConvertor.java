/*
 * Converts CoNameAndDescriptionHolder objects between this package and the same-named core type,
 * in both directions. A single holder is converted by creating a new holder and passing its value
 * through CoNameAndDescriptionConvertor. Each array overload loops and calls the overload one
 * dimension lower. A null holder becomes null; a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoNameAndDescriptionHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder convert(
			CoNameAndDescriptionHolder result)
	{
		if (result == null)
			return null;

		com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder();
		// The wrapped struct is converted as well, so the new holder does not share its value
		// object with the source; a null value stays null.
		ret.value = CoNameAndDescriptionConvertor.convert(result.value);
		return ret;
	}

	static public CoNameAndDescriptionHolder convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder result)
	{
		if (result == null)
			return null;

		CoNameAndDescriptionHolder ret = new CoNameAndDescriptionHolder();
		ret.value = CoNameAndDescriptionConvertor.convert(result.value);
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder[] convert(
			CoNameAndDescriptionHolder[] result)
	{
		// A null one-dimensional array gives a zero-length array of the target type, and null
		// entries inside a non-null array become null entries.
		if (result == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder[0];

		com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder[result.length];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder[][] convert(
			CoNameAndDescriptionHolder[][] result)
	{
		if (result == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder[0][];

		// Only the outer array is allocated; each inner row comes from the one-dimensional
		// overload, so a null row becomes an empty row rather than null.
		com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder[result.length][];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public CoNameAndDescriptionHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder[] result)
	{
		if (result == null)
			return new CoNameAndDescriptionHolder[0];

		CoNameAndDescriptionHolder[] ret = new CoNameAndDescriptionHolder[result.length];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public CoNameAndDescriptionHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionHolder[][] result)
	{
		if (result == null)
			return new CoNameAndDescriptionHolder[0][];

		CoNameAndDescriptionHolder[][] ret = new CoNameAndDescriptionHolder[result.length][];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}
}
