/*
 * Copies sLocale between the CORBA and core packages in both directions by assigning each string
 * field to a newly created object. Array overloads keep the input length and convert slot by slot
 * through the single-object overload. The two-dimensional overloads go through the one-dimensional
 * ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class sLocaleConvertor
{
	public static com.quadetro.aris.cltech.common.core.ariscommon.sLocale convert(sLocale rhs)
	{
		if (rhs == null) return null;
		
		com.quadetro.aris.cltech.common.core.ariscommon.sLocale lhs = new com.quadetro.aris.cltech.common.core.ariscommon.sLocale();
	
		// The string references are shared rather than copied; strings are immutable, so later
		// edits to either object do not reach the other.
		lhs.m_sLanguage = rhs.m_sLanguage;
		lhs.m_sCountry = rhs.m_sCountry;
		        
		return lhs;
	}
	
	public static sLocale convert(com.quadetro.aris.cltech.common.core.ariscommon.sLocale rhs)
	{
		if (rhs == null) return null;
		
		sLocale lhs = new sLocale();
	
		lhs.m_sLanguage = rhs.m_sLanguage;
		lhs.m_sCountry = rhs.m_sCountry;
		        
		return lhs;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.sLocale[] convert(sLocale[] rhs)
	{
		// Null input gives an empty array, while null elements stay null in place.
		if (rhs == null) return new com.quadetro.aris.cltech.common.core.ariscommon.sLocale[0];
		
		com.quadetro.aris.cltech.common.core.ariscommon.sLocale[] lhs = new com.quadetro.aris.cltech.common.core.ariscommon.sLocale[rhs.length];		
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.sLocale[][] convert(sLocale[][] rhs)
	{
		// A null row turns into an empty row here, since the one-dimensional overload returns a
		// length-zero array for null.
		if (rhs == null) return new com.quadetro.aris.cltech.common.core.ariscommon.sLocale[0][];

		com.quadetro.aris.cltech.common.core.ariscommon.sLocale[][] lhs = new com.quadetro.aris.cltech.common.core.ariscommon.sLocale[rhs.length][];
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
	
	public static sLocale[] convert(com.quadetro.aris.cltech.common.core.ariscommon.sLocale[] rhs)
	{
		if (rhs == null) return new sLocale[0];
		
		sLocale[] lhs = new sLocale[rhs.length];		
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
	
	public static sLocale[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.sLocale[][] rhs)
	{
		if (rhs == null) return new sLocale[0][];
		
		sLocale[][] lhs = new sLocale[rhs.length][];		
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
}
