/*
 * Converts SQueryInputHolder wrappers between the CORBA package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays. The single-holder
 * methods build a new holder and pass the wrapped value to SQueryInputConvertor. The array methods
 * call the single-holder or one-dimensional overload for each element. A null holder maps to null,
 * while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public class SQueryInputHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder convert(
			SQueryInputHolder corbaHolder)
	{
		// Null in, null out; the array conversions rely on this to keep null slots null.
		if (corbaHolder == null)
			return null;

		com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder coreHolder = new com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder();
		coreHolder.value = SQueryInputConvertor.convert(corbaHolder.value);
		return coreHolder;
	}

	public static SQueryInputHolder convert(
			com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder coreHolder)
	{
		if (coreHolder == null)
			return null;

		SQueryInputHolder corbaHolder = new SQueryInputHolder();
		corbaHolder.value = SQueryInputConvertor.convert(coreHolder.value);
		return corbaHolder;
	}

	public static com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder[] convert(
			SQueryInputHolder[] corbaHolder)
	{
		// A null array yields a zero-length array, not null.
		if (corbaHolder == null)
			return new com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder[0];

		com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder[] coreHolder = new com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder[corbaHolder.length];
		// Each element goes through the single-holder convert, so {h, null} becomes {converted h,
		// null}, keeping the same length.
		for (int i = 0; i < corbaHolder.length; i++)
			coreHolder[i] = convert(corbaHolder[i]);
		return coreHolder;
	}

	public static com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder[][] convert(
			SQueryInputHolder[][] corbaHolder)
	{
		if (corbaHolder == null)
			return new com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder[0][];

		com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder[][] coreHolder = new com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder[corbaHolder.length][];
		// Each row goes through the one-dimensional convert, so a null row becomes an empty row:
		// {null, [h]} turns into {[], [converted h]}.
		for (int i = 0; i < corbaHolder.length; i++)
			coreHolder[i] = convert(corbaHolder[i]);
		return coreHolder;
	}

	public static SQueryInputHolder[] convert(
			com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder[] coreHolder)
	{
		if (coreHolder == null)
			return new SQueryInputHolder[0];

		SQueryInputHolder[] corbaHolder = new SQueryInputHolder[coreHolder.length];
		for (int i = 0; i < coreHolder.length; i++)
			corbaHolder[i] = convert(coreHolder[i]);
		return corbaHolder;
	}

	public static SQueryInputHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bosearch.SQueryInputHolder[][] coreHolder)
	{
		if (coreHolder == null)
			return new SQueryInputHolder[0][];

		SQueryInputHolder[][] corbaHolder = new SQueryInputHolder[coreHolder.length][];
		for (int i = 0; i < coreHolder.length; i++)
			corbaHolder[i] = convert(coreHolder[i]);
		return corbaHolder;
	}

}
