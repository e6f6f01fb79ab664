/*
 * Maps SemanticCheckLockException between this CORBA package and the core semanticcheck package.
 * It works in both directions, for single objects, arrays and two-dimensional arrays. Each
 * single-object overload creates a new exception with its no-argument constructor and copies
 * m_sUser and m_sClientname across. The array overloads loop and delegate element by element. Null
 * input gives null for a single object and a zero-length array for an array.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class SemanticCheckLockExceptionConvertor
{

	/**
	 * Only m_sUser and m_sClientname are read from the CORBA object; its message and stack trace
	 * are not passed on.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException convert(SemanticCheckLockException semanticCheckLockExceptionCORBA)
	{
		if(semanticCheckLockExceptionCORBA == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException semanticCheckLockExceptionCORE = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException();
		semanticCheckLockExceptionCORE.m_sUser = semanticCheckLockExceptionCORBA.m_sUser;
		semanticCheckLockExceptionCORE.m_sClientname = semanticCheckLockExceptionCORBA.m_sClientname;
		return semanticCheckLockExceptionCORE;
	}

	/**
	 * The no-argument constructor is used, so the new CORBA exception's message is the repository
	 * id alone, with no detail text.
	 */
	public static SemanticCheckLockException convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException semanticCheckLockExceptionCORE)
	{
		if(semanticCheckLockExceptionCORE == null)
		{
			return null;
		}
		SemanticCheckLockException semanticCheckLockExceptionCORBA = new SemanticCheckLockException();
		semanticCheckLockExceptionCORBA.m_sUser = semanticCheckLockExceptionCORE.m_sUser;
		semanticCheckLockExceptionCORBA.m_sClientname = semanticCheckLockExceptionCORE.m_sClientname;
		return semanticCheckLockExceptionCORBA;
	}

	/**
	 * The result has the input's length; null elements stay null through the single overload.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[] convert(SemanticCheckLockException[] semanticCheckLockExceptionCORBA)
	{
		if(semanticCheckLockExceptionCORBA == null)
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[0];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[semanticCheckLockExceptionCORBA.length];
		for(int i = 0; i < semanticCheckLockExceptionCORBA.length; i++)
		{
			converted[i] = SemanticCheckLockExceptionConvertor.convert(semanticCheckLockExceptionCORBA[i]);
		}
		return converted;
	}

	/**
	 * Rows are converted by the one-dimensional overload, so a null row becomes an empty row:
	 * {{e}, null} yields {{e'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[][] convert(SemanticCheckLockException[][] semanticCheckLockExceptionCORBA)
	{
		if(semanticCheckLockExceptionCORBA == null)
		{
			return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[0][];
		}
		com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[][] converted = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[semanticCheckLockExceptionCORBA.length][];
		for(int i = 0; i < semanticCheckLockExceptionCORBA.length; i++)
		{
			converted[i] = SemanticCheckLockExceptionConvertor.convert(semanticCheckLockExceptionCORBA[i]);
		}
		return converted;
	}

	/**
	 * Mirrors the core-to-CORBA direction for arrays; each element gets a new CORBA exception.
	 */
	public static SemanticCheckLockException[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[] semanticCheckLockExceptionCORE)
	{
		if(semanticCheckLockExceptionCORE == null)
		{
			return new SemanticCheckLockException[0];
		}
		SemanticCheckLockException[] converted = new SemanticCheckLockException[semanticCheckLockExceptionCORE.length];
		for(int i = 0; i < semanticCheckLockExceptionCORE.length; i++)
		{
			converted[i] = SemanticCheckLockExceptionConvertor.convert(semanticCheckLockExceptionCORE[i]);
		}
		return converted;
	}

	/**
	 * As in the other matrix overload, a null inner row is returned as a zero-length row, not as
	 * null.
	 */
	public static SemanticCheckLockException[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[][] semanticCheckLockExceptionCORE)
	{
		if(semanticCheckLockExceptionCORE == null)
		{
			return new SemanticCheckLockException[0][];
		}
		SemanticCheckLockException[][] converted = new SemanticCheckLockException[semanticCheckLockExceptionCORE.length][];
		for(int i = 0; i < semanticCheckLockExceptionCORE.length; i++)
		{
			converted[i] = SemanticCheckLockExceptionConvertor.convert(semanticCheckLockExceptionCORE[i]);
		}
		return converted;
	}
}
