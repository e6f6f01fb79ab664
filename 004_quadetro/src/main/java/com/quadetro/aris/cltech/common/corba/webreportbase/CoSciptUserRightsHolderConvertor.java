/*
 * Converts single user-rights holders, and one- and two-dimensional arrays of them, between this
 * package and the core package in both directions. Each holder conversion builds a new holder and
 * converts its struct through CoSciptUserRightsConvertor. The array overloads call the overload
 * one dimension lower for each element.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoSciptUserRightsHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder convert(final CoSciptUserRightsHolder inp)
	{
		// A null holder gives null; a holder with a null value gives a new holder whose value is
		// null, since the struct convertor returns null for null input.
		if (null == inp)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder();
		ret.value = CoSciptUserRightsConvertor.convert(inp.value);

		return ret;
	}
	
    
	public static CoSciptUserRightsHolder convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder inp)
	{
		if (null == inp) 
			 return null;
		CoSciptUserRightsHolder ret = new CoSciptUserRightsHolder ();
		 ret.value = CoSciptUserRightsConvertor.convert (inp.value);
		
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder[] convert(final CoSciptUserRightsHolder[] inp)
	{
		// A null array gives an empty array; a non-null array keeps its length and order.
		if (null == inp)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder[inp.length];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder[][] convert(final CoSciptUserRightsHolder[][] inp)
	{
		if (null == inp)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder[inp.length][];

		// Each row goes through the one-dimensional overload, so a null row becomes a zero-length
		// row.
		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
}
	
   

	public static CoSciptUserRightsHolder[] convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder[] inp)
	{
		if (null == inp)
		{
			return new CoSciptUserRightsHolder[0];
		}
		CoSciptUserRightsHolder[] ret = new CoSciptUserRightsHolder[inp.length];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

	public static CoSciptUserRightsHolder[][] convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsHolder[][] inp)
	{
		// Mirrors the opposite direction: a null outer array gives a zero-length array of rows.
		if (null == inp)
		{
			return new CoSciptUserRightsHolder[0][];
		}
		CoSciptUserRightsHolder[][] ret = new CoSciptUserRightsHolder[inp.length][];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

}
