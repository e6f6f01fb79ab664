/*
 * Copies CoContextS holders between this CORBA package and the core webreportbase package, in both
 * directions. It handles single holders, arrays and two-level arrays. Each holder gets a fresh
 * target whose value is converted by CoContextSConvertor. The array overloads loop and call the
 * single overload for each element, and the two-level overloads call the one-level ones for each
 * row.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoContextSHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder convert(CoContextSHolder source)
	{
		// A null holder maps to null. The array overloads differ: they map null to an empty array.
		if (source == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder target = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder();
		target.value = CoContextSConvertor.convert(source.value);
		return target;
	}

	public static CoContextSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder source)
	{
		if (source == null)
		{
			return null;
		}
		CoContextSHolder target = new CoContextSHolder();
		target.value = CoContextSConvertor.convert(source.value);
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder[] convert(CoContextSHolder[] source)
	{
		// A null array yields a length-0 array rather than null. Null elements stay null, because
		// the single-holder overload returns null for them: {h, null} becomes {h', null}.
		if (source == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder[] target = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder[source.length];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder[][] convert(CoContextSHolder[][] source)
	{
		// Each row goes through the one-level overload, so a null row becomes an empty row: {null,
		// {h}} becomes {{}, {h'}}.
		if (source == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder[][] target = new com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder[source.length][];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static CoContextSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder[] source)
	{
		if (source == null)
		{
			return new CoContextSHolder[0];
		}
		CoContextSHolder[] target = new CoContextSHolder[source.length];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static CoContextSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoContextSHolder[][] source)
	{
		if (source == null)
		{
			return new CoContextSHolder[0][];
		}
		CoContextSHolder[][] target = new CoContextSHolder[source.length][];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

}
