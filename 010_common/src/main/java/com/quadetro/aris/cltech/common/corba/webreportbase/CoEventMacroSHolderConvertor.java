/*
 * Copies CoEventMacroS holders between this CORBA package and the core webreportbase package, in
 * both directions, for single holders, arrays and two-level arrays. The single overloads build a
 * new holder whose value is converted by CoEventMacroSConvertor, which returns null for null. The
 * array overloads call them for each element, and the two-level overloads call the one-level ones
 * for each row.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoEventMacroSHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder convert(CoEventMacroSHolder source)
	{
		// Null maps to null. Only the two single-holder overloads can return null.
		if (source == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder target = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder();
		// The held struct is rebuilt, but its byte array is shared with the source, because
		// CoEventMacroSConvertor assigns it.
		target.value = CoEventMacroSConvertor.convert(source.value);
		return target;
	}

	public static CoEventMacroSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder source)
	{
		if (source == null)
		{
			return null;
		}
		CoEventMacroSHolder target = new CoEventMacroSHolder();
		target.value = CoEventMacroSConvertor.convert(source.value);
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[] convert(CoEventMacroSHolder[] source)
	{
		// A null array in yields an empty array, while null elements stay null: {h, null} becomes
		// {h', null}.
		if (source == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[] target = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[source.length];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[][] convert(CoEventMacroSHolder[][] source)
	{
		// Each row goes through the one-level overload, so a null row turns into an empty row:
		// {null} becomes {{}}.
		if (source == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[][] target = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[source.length][];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static CoEventMacroSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[] source)
	{
		if (source == null)
		{
			return new CoEventMacroSHolder[0];
		}
		CoEventMacroSHolder[] target = new CoEventMacroSHolder[source.length];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static CoEventMacroSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[][] source)
	{
		if (source == null)
		{
			return new CoEventMacroSHolder[0][];
		}
		CoEventMacroSHolder[][] target = new CoEventMacroSHolder[source.length][];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

}
