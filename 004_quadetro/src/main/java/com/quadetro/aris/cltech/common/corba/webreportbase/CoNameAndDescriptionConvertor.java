/*
 * Maps CoNameAndDescription values between this package's type and the same-named core type, in
 * both directions, by copying both fields into a new object. The one- and two-dimensional array
 * overloads loop and call the overload one dimension lower, ending at the single-object copy. A
 * null object maps to null, while a null array of either depth maps to an empty array, so array
 * results are never null.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoNameAndDescriptionConvertor
{
	static public com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription convert(CoNameAndDescription result)
	{
		if (result == null)
			return null;

		com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription();
		// Only the String references are copied, so both objects refer to the same Name and
		// Description strings.
		ret.Name = result.Name;
		ret.Description = result.Description;
		return ret;
	}

	static public CoNameAndDescription convert(com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription result)
	{
		if (result == null)
			return null;

		CoNameAndDescription ret = new CoNameAndDescription();
		ret.Name = result.Name;
		ret.Description = result.Description;
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[] convert(CoNameAndDescription[] result)
	{
		// An empty result stands for a null input, so the caller cannot tell null from an empty
		// input afterwards; null elements still become null entries in the output.
		if (result == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[0];

		com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[result.length];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[][] convert(CoNameAndDescription[][] result)
	{
		if (result == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[0][];

		// Rows are converted one by one through the one-dimensional overload, so a null row comes
		// out as an empty row rather than null.
		com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[result.length][];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public CoNameAndDescription[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[] result)
	{
		if (result == null)
			return new CoNameAndDescription[0];

		CoNameAndDescription[] ret = new CoNameAndDescription[result.length];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}

	static public CoNameAndDescription[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription[][] result)
	{
		if (result == null)
			return new CoNameAndDescription[0][];

		CoNameAndDescription[][] ret = new CoNameAndDescription[result.length][];
		for (int i = 0; i < result.length; i++)
			ret[i] = convert(result[i]);

		return ret;
	}
}
