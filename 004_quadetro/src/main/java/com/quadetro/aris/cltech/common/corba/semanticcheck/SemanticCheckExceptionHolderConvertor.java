/*
 * Converts between the CORBA SemanticCheckExceptionHolder in this package and the holder of the
 * same name in the core semanticcheck package. It works in both directions, for single holders,
 * arrays and two-dimensional arrays. Each single-holder overload builds a new holder and converts
 * its value through SemanticCheckExceptionConvertor. The array overloads loop over their elements
 * and call back into the single or one-dimensional overload. A null holder maps to null, but a
 * null array maps to a zero-length array, so callers of the array overloads need not check for a
 * null result.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class SemanticCheckExceptionHolderConvertor
{

	/**
	 * Creates a new core holder on each call; the input holder is not reused.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder convert(SemanticCheckExceptionHolder semanticCheckExceptionHolderCORBA)
	{
		if(semanticCheckExceptionHolderCORBA == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder semanticCheckExceptionHolderCORE = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder();
		semanticCheckExceptionHolderCORE.value = SemanticCheckExceptionConvertor.convert(semanticCheckExceptionHolderCORBA.value);
		return semanticCheckExceptionHolderCORE;
	}

	public static SemanticCheckExceptionHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder semanticCheckExceptionHolderCORE)
	{
		if(semanticCheckExceptionHolderCORE == null)
		{
			return null;
		}
		SemanticCheckExceptionHolder semanticCheckExceptionHolderCORBA = new SemanticCheckExceptionHolder();
		semanticCheckExceptionHolderCORBA.value = SemanticCheckExceptionConvertor.convert(semanticCheckExceptionHolderCORE.value);
		return semanticCheckExceptionHolderCORBA;
	}

	/**
	 * The result has the input's length, and position i holds the converted element i. A null
	 * element stays null because the single-holder overload returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder[] convert(SemanticCheckExceptionHolder[] semanticCheckExceptionHolderCORBA)
	{
		if(semanticCheckExceptionHolderCORBA == null)
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder[0];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder[] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder[semanticCheckExceptionHolderCORBA.length];
		for(int i = 0; i < semanticCheckExceptionHolderCORBA.length; i++)
		{
			converted[i] = SemanticCheckExceptionHolderConvertor.convert(semanticCheckExceptionHolderCORBA[i]);
		}
		return converted;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row
	 * rather than null; for example {{h}, null} converts to {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder[][] convert(SemanticCheckExceptionHolder[][] semanticCheckExceptionHolderCORBA)
	{
		if(semanticCheckExceptionHolderCORBA == null)
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder[][] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder[semanticCheckExceptionHolderCORBA.length][];
		for(int i = 0; i < semanticCheckExceptionHolderCORBA.length; i++)
		{
			converted[i] = SemanticCheckExceptionHolderConvertor.convert(semanticCheckExceptionHolderCORBA[i]);
		}
		return converted;
	}

	public static SemanticCheckExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder[] semanticCheckExceptionHolderCORE)
	{
		if(semanticCheckExceptionHolderCORE == null)
		{
			return new SemanticCheckExceptionHolder[0];
		}
		SemanticCheckExceptionHolder[] converted = new SemanticCheckExceptionHolder[semanticCheckExceptionHolderCORE.length];
		for(int i = 0; i < semanticCheckExceptionHolderCORE.length; i++)
		{
			converted[i] = SemanticCheckExceptionHolderConvertor.convert(semanticCheckExceptionHolderCORE[i]);
		}
		return converted;
	}

	/**
	 * Mirrors the CORBA-to-core matrix overload: a null inner row likewise becomes an empty row.
	 */
	public static SemanticCheckExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckExceptionHolder[][] semanticCheckExceptionHolderCORE)
	{
		if(semanticCheckExceptionHolderCORE == null)
		{
			return new SemanticCheckExceptionHolder[0][];
		}
		SemanticCheckExceptionHolder[][] converted = new SemanticCheckExceptionHolder[semanticCheckExceptionHolderCORE.length][];
		for(int i = 0; i < semanticCheckExceptionHolderCORE.length; i++)
		{
			converted[i] = SemanticCheckExceptionHolderConvertor.convert(semanticCheckExceptionHolderCORE[i]);
		}
		return converted;
	}
}
