/*
 * Converts holders of user-rights arrays between this package and the core package in both
 * directions, singly and as one- or two-dimensional arrays of holders. A holder conversion makes a
 * new holder and converts its whole array with the array overload of CoSciptUserRightsConvertor,
 * which in turn converts each struct.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoSciptUserRightsListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder convert(final CoSciptUserRightsListHolder inp)
	{
		if (null == inp)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder();
		// The array overload returns an empty array for null, so a holder whose value is null
		// comes back holding a zero-length array rather than null.
		ret.value = CoSciptUserRightsConvertor.convert(inp.value);

		return ret;
	}
	
    
	public static CoSciptUserRightsListHolder convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder inp)
	{
		if (null == inp) 
			 return null;
		CoSciptUserRightsListHolder ret = new CoSciptUserRightsListHolder ();
		 ret.value = CoSciptUserRightsConvertor.convert (inp.value);
		
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder[] convert(final CoSciptUserRightsListHolder[] inp)
	{
		// A null array of holders gives an empty array, while a null holder element stays null.
		if (null == inp)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder[inp.length];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder[][] convert(final CoSciptUserRightsListHolder[][] inp)
	{
		if (null == inp)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder[inp.length][];

		// Rows use the one-dimensional overload, so {null, {h}} becomes {{}, {h'}}.
		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
}
	
   

	public static CoSciptUserRightsListHolder[] convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder[] inp)
	{
		if (null == inp)
		{
			return new CoSciptUserRightsListHolder[0];
		}
		CoSciptUserRightsListHolder[] ret = new CoSciptUserRightsListHolder[inp.length];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

	public static CoSciptUserRightsListHolder[][] convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRightsListHolder[][] inp)
	{
		// Same handling in the core-to-CORBA direction, so converting back and forth keeps lengths
		// but turns null arrays into empty ones.
		if (null == inp)
		{
			return new CoSciptUserRightsListHolder[0][];
		}
		CoSciptUserRightsListHolder[][] ret = new CoSciptUserRightsListHolder[inp.length][];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

}
