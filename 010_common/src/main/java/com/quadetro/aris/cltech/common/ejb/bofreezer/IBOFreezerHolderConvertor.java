/*
 * Copies IBOFreezerHolder objects between the ejb and core forms, building a new holder for each
 * non-null input and converting its value through IBOFreezerConvertor. No registry lookup happens
 * at the holder level, so a user-defined convertor applies only to the held value. The array
 * overloads follow the same null rules as IBOFreezerConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bofreezer;

public class IBOFreezerHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder convert(IBOFreezerHolder data)
	{
		// A null holder stays null. A holder whose value is null yields a new holder with a null
		// value, since IBOFreezerConvertor returns null for null.
		if (data == null)
			return null;
		com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder result = new com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder();
		result.value = IBOFreezerConvertor.convert(data.value);
		return result;
	}

	public static IBOFreezerHolder convert(com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder data)
	{
		if (data == null)
			return null;
		IBOFreezerHolder result = new IBOFreezerHolder();
		result.value = IBOFreezerConvertor.convert(data.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[] convert(IBOFreezerHolder[] data)
	{
		// A null array becomes an empty array rather than null, so callers can loop over the
		// result without a check.
		if (data == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[0];
		com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder result[] = new com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[data.length];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[][] convert(IBOFreezerHolder[][] data)
	{
		if (data == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[0][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty array
		// rather than null.
		com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder result[][] = new com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[data.length][];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static IBOFreezerHolder[] convert(com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[] data)
	{
		if (data == null)
			return new IBOFreezerHolder[0];
		IBOFreezerHolder result[] = new IBOFreezerHolder[data.length];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static IBOFreezerHolder[][] convert(com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[][] data)
	{
		if (data == null)
			return new IBOFreezerHolder[0][];
		IBOFreezerHolder result[][] = new IBOFreezerHolder[data.length][];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}
}
