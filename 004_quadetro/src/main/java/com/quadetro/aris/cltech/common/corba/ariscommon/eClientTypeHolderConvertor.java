/*
 * Maps eClientTypeHolder between this CORBA package and the core package in both directions,
 * building a new holder and passing the wrapped value through eClientTypeConvertor.convert. Array
 * overloads allocate an array of the same length and call the single-holder overload for each
 * slot. The two-dimensional overloads call the one-dimensional ones for each row, so each level
 * reuses the one below it.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class eClientTypeHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder convert(eClientTypeHolder rhs)
	{
		// A null holder maps to null rather than to a holder with a null value.
		if (rhs == null) return null;
		
		com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder lhs = new com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder();
		
		lhs.value = com.quadetro.aris.cltech.common.corba.ariscommon.eClientTypeConvertor.convert(rhs.value);
		        
		return lhs;
	}
	
	public static eClientTypeHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder rhs)
	{
		if (rhs == null) return null;
		
		eClientTypeHolder lhs = new eClientTypeHolder();
		
		lhs.value = com.quadetro.aris.cltech.common.corba.ariscommon.eClientTypeConvertor.convert(rhs.value);
		        
		return lhs;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[] convert(eClientTypeHolder[] rhs)
	{
		// A null array yields an empty array, not null, so a round trip turns null into length
		// zero.
		if (rhs == null) return new com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[0];
		
		com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[] lhs = new com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[rhs.length];		
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[][] convert(eClientTypeHolder[][] rhs)
	{
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h,
		// null}, null} gives {{h', null}, {}}.
		if (rhs == null) return new com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[0][];

		com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[][] lhs = new com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[rhs.length][];
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
	
	public static eClientTypeHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[] rhs)
	{
		if (rhs == null) return new eClientTypeHolder[0];
		
		eClientTypeHolder[] lhs = new eClientTypeHolder[rhs.length];		
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
	
	public static eClientTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[][] rhs)
	{
		if (rhs == null) return new eClientTypeHolder[0][];
		
		eClientTypeHolder[][] lhs = new eClientTypeHolder[rhs.length][];		
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
}
