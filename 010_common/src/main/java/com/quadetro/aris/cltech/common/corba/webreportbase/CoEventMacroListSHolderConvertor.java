/*
 * Converts holders of CoEventMacroS arrays between this CORBA package and the core webreportbase
 * package, in either direction, singly or in one- and two-level arrays. The single overloads build
 * a new holder and pass the whole held array to CoEventMacroSConvertor. The array overloads call
 * the single ones for each element, and the two-level ones call the one-level ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoEventMacroListSHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder convert(CoEventMacroListSHolder source)
	{
		if (source == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder target = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder();
		// CoEventMacroSConvertor turns a null held array into an empty one. A holder whose value
		// is null therefore comes back holding a length-0 array, not null.
		target.value = CoEventMacroSConvertor.convert(source.value);
		return target;
	}

	public static CoEventMacroListSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder source)
	{
		if (source == null)
		{
			return null;
		}
		CoEventMacroListSHolder target = new CoEventMacroListSHolder();
		target.value = CoEventMacroSConvertor.convert(source.value);
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[] convert(CoEventMacroListSHolder[] source)
	{
		// A null array in gives an empty array out. Null elements stay null, since the single
		// overload returns null for them: {h, null} becomes {h', null}.
		if (source == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[] target = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[source.length];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[][] convert(CoEventMacroListSHolder[][] source)
	{
		// A null row becomes an empty row through the one-level overload, for example {null} gives
		// {{}}.
		if (source == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[][] target = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[source.length][];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static CoEventMacroListSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[] source)
	{
		if (source == null)
		{
			return new CoEventMacroListSHolder[0];
		}
		CoEventMacroListSHolder[] target = new CoEventMacroListSHolder[source.length];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static CoEventMacroListSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[][] source)
	{
		if (source == null)
		{
			return new CoEventMacroListSHolder[0][];
		}
		CoEventMacroListSHolder[][] target = new CoEventMacroListSHolder[source.length][];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = convert(source[i]);
		}
		return target;
	}

}
