/*
 * Converts longlistHolder between this CORBA package and the core semanticcheck package, in both
 * directions. It handles single holders, arrays and two-dimensional arrays. A single holder is
 * rebuilt with the same value reference, and the array overloads loop and delegate per element.
 * Null holders map to null, and null arrays map to zero-length arrays.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class longlistHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder convert(longlistHolder longlistHolderCORBA)
	{
		if(longlistHolderCORBA == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder longlistHolderCORE = new com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder();
		// The int array is not copied: both holders point to the same array, so a change made
		// through one shows in the other.
		longlistHolderCORE.value = longlistHolderCORBA.value;
		return longlistHolderCORE;
	}

	public static longlistHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder longlistHolderCORE)
	{
		if(longlistHolderCORE == null)
		{
			return null;
		}
		longlistHolder longlistHolderCORBA = new longlistHolder();
		// The array reference is again passed on unchanged.
		longlistHolderCORBA.value = longlistHolderCORE.value;
		return longlistHolderCORBA;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[] convert(longlistHolder[] longlistHolderCORBA)
	{
		if(longlistHolderCORBA == null)
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[0];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[longlistHolderCORBA.length];
		for(int i = 0; i < longlistHolderCORBA.length; i++)
		{
			converted[i] = longlistHolderConvertor.convert(longlistHolderCORBA[i]);
		}
		return converted;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row; for
	 * example {{h}, null} becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[][] convert(longlistHolder[][] longlistHolderCORBA)
	{
		if(longlistHolderCORBA == null)
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[][] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[longlistHolderCORBA.length][];
		for(int i = 0; i < longlistHolderCORBA.length; i++)
		{
			converted[i] = longlistHolderConvertor.convert(longlistHolderCORBA[i]);
		}
		return converted;
	}

	/**
	 * The result length matches the input, and null entries remain null.
	 */
	public static longlistHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[] longlistHolderCORE)
	{
		if(longlistHolderCORE == null)
		{
			return new longlistHolder[0];
		}
		longlistHolder[] converted = new longlistHolder[longlistHolderCORE.length];
		for(int i = 0; i < longlistHolderCORE.length; i++)
		{
			converted[i] = longlistHolderConvertor.convert(longlistHolderCORE[i]);
		}
		return converted;
	}

	/**
	 * Mirrors the other matrix overload; null rows are likewise returned as zero-length rows.
	 */
	public static longlistHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[][] longlistHolderCORE)
	{
		if(longlistHolderCORE == null)
		{
			return new longlistHolder[0][];
		}
		longlistHolder[][] converted = new longlistHolder[longlistHolderCORE.length][];
		for(int i = 0; i < longlistHolderCORE.length; i++)
		{
			converted[i] = longlistHolderConvertor.convert(longlistHolderCORE[i]);
		}
		return converted;
	}
}
