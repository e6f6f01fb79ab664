/*
 * Converts SemanticCheckLockExceptionHolder between this CORBA package and the core semanticcheck
 * package. It works in both directions, for single holders, arrays and two-dimensional arrays. A
 * single holder is rebuilt as a new holder whose value is converted by
 * SemanticCheckLockExceptionConvertor, so only the wrapped exception's user and client name reach
 * the other side. The array overloads loop and delegate. Null holders become null, and null arrays
 * become zero-length arrays.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class SemanticCheckLockExceptionHolderConvertor
{

	/**
	 * A holder whose value is null yields a new holder with a null value, because the exception
	 * convertor returns null for null input.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder convert(SemanticCheckLockExceptionHolder semanticCheckLockExceptionHolderCORBA)
	{
		if(semanticCheckLockExceptionHolderCORBA == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder semanticCheckLockExceptionHolderCORE = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder();
		semanticCheckLockExceptionHolderCORE.value = SemanticCheckLockExceptionConvertor.convert(semanticCheckLockExceptionHolderCORBA.value);
		return semanticCheckLockExceptionHolderCORE;
	}

	/**
	 * As in the other direction, the holder is new, and the wrapped exception is a new object with
	 * its two fields copied.
	 */
	public static SemanticCheckLockExceptionHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder semanticCheckLockExceptionHolderCORE)
	{
		if(semanticCheckLockExceptionHolderCORE == null)
		{
			return null;
		}
		SemanticCheckLockExceptionHolder semanticCheckLockExceptionHolderCORBA = new SemanticCheckLockExceptionHolder();
		semanticCheckLockExceptionHolderCORBA.value = SemanticCheckLockExceptionConvertor.convert(semanticCheckLockExceptionHolderCORE.value);
		return semanticCheckLockExceptionHolderCORBA;
	}

	/**
	 * Element i of the result is the conversion of element i; null elements remain null.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder[] convert(SemanticCheckLockExceptionHolder[] semanticCheckLockExceptionHolderCORBA)
	{
		if(semanticCheckLockExceptionHolderCORBA == null)
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder[0];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder[] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder[semanticCheckLockExceptionHolderCORBA.length];
		for(int i = 0; i < semanticCheckLockExceptionHolderCORBA.length; i++)
		{
			converted[i] = SemanticCheckLockExceptionHolderConvertor.convert(semanticCheckLockExceptionHolderCORBA[i]);
		}
		return converted;
	}

	/**
	 * Each row passes through the one-dimensional overload, so a null row becomes an empty row;
	 * for example {null, {h}} gives {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder[][] convert(SemanticCheckLockExceptionHolder[][] semanticCheckLockExceptionHolderCORBA)
	{
		if(semanticCheckLockExceptionHolderCORBA == null)
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder[][] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder[semanticCheckLockExceptionHolderCORBA.length][];
		for(int i = 0; i < semanticCheckLockExceptionHolderCORBA.length; i++)
		{
			converted[i] = SemanticCheckLockExceptionHolderConvertor.convert(semanticCheckLockExceptionHolderCORBA[i]);
		}
		return converted;
	}

	/**
	 * Creates a new CORBA holder for each element and leaves the input array unchanged.
	 */
	public static SemanticCheckLockExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder[] semanticCheckLockExceptionHolderCORE)
	{
		if(semanticCheckLockExceptionHolderCORE == null)
		{
			return new SemanticCheckLockExceptionHolder[0];
		}
		SemanticCheckLockExceptionHolder[] converted = new SemanticCheckLockExceptionHolder[semanticCheckLockExceptionHolderCORE.length];
		for(int i = 0; i < semanticCheckLockExceptionHolderCORE.length; i++)
		{
			converted[i] = SemanticCheckLockExceptionHolderConvertor.convert(semanticCheckLockExceptionHolderCORE[i]);
		}
		return converted;
	}

	/**
	 * A null top-level array gives new SemanticCheckLockExceptionHolder[0][], and null rows inside
	 * it become zero-length rows.
	 */
	public static SemanticCheckLockExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockExceptionHolder[][] semanticCheckLockExceptionHolderCORE)
	{
		if(semanticCheckLockExceptionHolderCORE == null)
		{
			return new SemanticCheckLockExceptionHolder[0][];
		}
		SemanticCheckLockExceptionHolder[][] converted = new SemanticCheckLockExceptionHolder[semanticCheckLockExceptionHolderCORE.length][];
		for(int i = 0; i < semanticCheckLockExceptionHolderCORE.length; i++)
		{
			converted[i] = SemanticCheckLockExceptionHolderConvertor.convert(semanticCheckLockExceptionHolderCORE[i]);
		}
		return converted;
	}
}
