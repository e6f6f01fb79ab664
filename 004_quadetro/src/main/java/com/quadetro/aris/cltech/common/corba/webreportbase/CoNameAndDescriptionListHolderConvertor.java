/*
 * Converts CoNameAndDescriptionListHolder objects between this package and the same-named core
 * type, in both directions. A single holder is converted by creating a new holder and converting
 * its array through the array overload of CoNameAndDescriptionConvertor. The holder-array
 * overloads loop and call the overload one dimension lower. A null holder becomes null; a null
 * holder array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoNameAndDescriptionListHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder convert(
			CoNameAndDescriptionListHolder result)
	{
		if (result == null)
			return null;

		com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder();
		// Because the array overload is used, a null value array in the source becomes an empty
		// array in the result, not null, e.g. a holder with value null converts to one with value
		// of length 0.
		ret.value = CoNameAndDescriptionConvertor.convert(result.value);
		return ret;
	}

	static public CoNameAndDescriptionListHolder convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder result)
	{
		if (result == null)
			return null;

		CoNameAndDescriptionListHolder ret = new CoNameAndDescriptionListHolder();
		ret.value = CoNameAndDescriptionConvertor.convert(result.value);
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder[] convert(
			CoNameAndDescriptionListHolder[] result)
	{
		// A zero-length result stands for a null input, so a null input and an empty input cannot
		// be told apart afterwards.
		if (result == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder[0];

		com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder[result.length];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder[][] convert(
			CoNameAndDescriptionListHolder[][] result)
	{
		if (result == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder[0][];

		// Each row is converted by the one-dimensional overload, so a null row turns into an empty
		// row.
		com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder[result.length][];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public CoNameAndDescriptionListHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder[] result)
	{
		if (result == null)
			return new CoNameAndDescriptionListHolder[0];

		CoNameAndDescriptionListHolder[] ret = new CoNameAndDescriptionListHolder[result.length];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public CoNameAndDescriptionListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescriptionListHolder[][] result)
	{
		if (result == null)
			return new CoNameAndDescriptionListHolder[0][];

		CoNameAndDescriptionListHolder[][] ret = new CoNameAndDescriptionListHolder[result.length][];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}
}
