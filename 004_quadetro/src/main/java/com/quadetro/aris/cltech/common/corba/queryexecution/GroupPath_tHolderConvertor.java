/*
 * Converts GroupPath_tHolder values between the core queryexecution form and the CORBA form of
 * this package, in both directions. It handles single holders, arrays and two-level arrays. Each
 * holder conversion builds a fresh holder of the other kind and hands its value to
 * SGroupPathElementConvertor. The array and matrix overloads loop and call down one level, so a
 * matrix call reaches the single-holder overloads through the array overloads.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class GroupPath_tHolderConvertor
{
	/** converts a orb independent to corba */
	public static GroupPath_tHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder value)
	{
		// A null holder maps to null rather than to a new holder with a converted value.
		if(value == null) return null;
		GroupPath_tHolder replacement = new GroupPath_tHolder();
		replacement.value = SGroupPathElementConvertor.convert(value.value);
		return replacement;
	}

	/** converts a corba to orb independent */
	public static com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder convert(GroupPath_tHolder corbaValue)
	{
		// Same null rule in the CORBA-to-core direction.
		if(corbaValue == null) return null;
		com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder replacement =
				new com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder();
		replacement.value = SGroupPathElementConvertor.convert(corbaValue.value);
		return replacement;
	}

	/**
	 * Convert an array of GroupPath_tHolder objects.
	 */
	public static GroupPath_tHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[] values)
	{
		// A null array yields an empty array, never null, while null elements inside a non-null
		// array stay null through the single-holder overload.
		if(values == null) return new GroupPath_tHolder[0];
		
		GroupPath_tHolder[] replacements = new GroupPath_tHolder[values.length];
		for(int i = 0; i < values.length; i++)
		{
			replacements[i] = GroupPath_tHolderConvertor.convert(values[i]);
		}
		return replacements;
	}

	/**
	 * Convert a matrix of GroupPath_tHolder objects.
	 */
	public static GroupPath_tHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[][] values)
	{
		// A null matrix yields a zero-length outer array.
		if(values == null) return new GroupPath_tHolder[0][];
		
		GroupPath_tHolder[][] replacements = new GroupPath_tHolder[values.length][];
		for(int i = 0; i < values.length; i++)
		{
			// The inner call resolves to the array overload, so a null row becomes an empty row:
			// {{a, null}, null} becomes {{a', null}, {}}.
			replacements[i] = convert(values[i]);
		}
		return replacements;
	}

	/**
	 * Convert an array of GroupPath_tHolder objects.
	 */
	public static com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[] convert(GroupPath_tHolder[] corbaValues)
	{
		// Null input gives an empty core array here too.
		if(corbaValues == null) return new com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[0];
		
		com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[] replacements =
				new com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[corbaValues.length];
		for(int i = 0; i < corbaValues.length; i++)
		{
			replacements[i] = convert(corbaValues[i]);
		}
		return replacements;
	}

	/**
	 * Convert a matrix of GroupPath_tHolder objects.
	 */
	public static com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[][] convert(GroupPath_tHolder[][] corbaValues)
	{
		// Rows go through the array overload, so null rows become empty core arrays.
		if(corbaValues == null) return new com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[0][];
		
		com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[][] replacements =
				new com.quadetro.aris.cltech.common.core.queryexecution.GroupPath_tHolder[corbaValues.length][];
		for(int i = 0; i < corbaValues.length; i++)
		{
			replacements[i] = convert(corbaValues[i]);
		}
		return replacements;
	}
}
