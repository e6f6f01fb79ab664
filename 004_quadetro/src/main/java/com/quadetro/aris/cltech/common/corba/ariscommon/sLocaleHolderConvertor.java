/*
 * Converts sLocaleHolder between the CORBA and core packages in both directions. Each call creates
 * a new holder and hands its wrapped sLocale to sLocaleConvertor.convert, so the field contents
 * are converted too, not just the wrapper. Array overloads reuse the single-holder overload for
 * each slot, and the two-dimensional ones reuse the one-dimensional overload for each row.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class sLocaleHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder convert(sLocaleHolder rhs)
	{
		// A null holder maps to null; a holder whose value is null gives a new holder with a null
		// value, as sLocaleConvertor maps null to null.
		if (rhs == null) return null;
		
		com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder lhs = new com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder();
		
		lhs.value = com.quadetro.aris.cltech.common.corba.ariscommon.sLocaleConvertor.convert(rhs.value);
		        
		return lhs;
	}
	
	public static sLocaleHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder rhs)
	{
		if (rhs == null) return null;
		
		sLocaleHolder lhs = new sLocaleHolder();
		
		lhs.value = com.quadetro.aris.cltech.common.corba.ariscommon.sLocaleConvertor.convert(rhs.value);
		        
		return lhs;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[] convert(sLocaleHolder[] rhs)
	{
		// A null array becomes an empty array, so the array overloads never return null.
		if (rhs == null) return new com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[0];
		
		com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[] lhs = new com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[rhs.length];		
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[][] convert(sLocaleHolder[][] rhs)
	{
		// For example {{h, null}, null} becomes {{h', null}, {}}: null cells stay null, and null
		// rows turn empty.
		if (rhs == null) return new com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[0][];

		com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[][] lhs = new com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[rhs.length][];
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
	
	public static sLocaleHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[] rhs)
	{
		if (rhs == null) return new sLocaleHolder[0];
		
		sLocaleHolder[] lhs = new sLocaleHolder[rhs.length];		
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
	
	public static sLocaleHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.sLocaleHolder[][] rhs)
	{
		if (rhs == null) return new sLocaleHolder[0][];
		
		sLocaleHolder[][] lhs = new sLocaleHolder[rhs.length][];		
		
		for (int i = 0; i < rhs.length; i++)
		{
			lhs[i] = convert(rhs[i]);
		}
		        
		return lhs;
	}
}
