/*
 * Converts report-definition list holders between this package's CORBA holder type and the core
 * webreportbase holder type of the same name, in both directions, for single holders and for one-
 * and two-dimensional arrays. Each single-holder convert builds a new holder and fills its value
 * through CoReportDefinitionInfoConvertor. The array overloads call the overload one dimension
 * lower for each element, so every element ends in a single-holder call. Java picks the direction
 * from the static parameter type.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoReportDefinitionInfoListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder convert(final CoReportDefinitionInfoListHolder inp)
	{
		// A null holder maps to null, unlike the array overloads, which map null to an empty
		// array.
		if (null == inp)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder();
		ret.value = CoReportDefinitionInfoConvertor.convert(inp.value);

		return ret;
	}
	
    
	public static CoReportDefinitionInfoListHolder convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder inp)
	{
		if (null == inp) 
			 return null;
		CoReportDefinitionInfoListHolder ret = new CoReportDefinitionInfoListHolder ();
		 ret.value = CoReportDefinitionInfoConvertor.convert (inp.value);
		
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[] convert(final CoReportDefinitionInfoListHolder[] inp)
	{
		// A null array yields a zero-length array rather than null, so callers can iterate the
		// result without a check.
		if (null == inp)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[inp.length];

		// Output keeps input order and length; a null element stays null because the single-holder
		// overload returns null for it.
		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[][] convert(final CoReportDefinitionInfoListHolder[][] inp)
	{
		if (null == inp)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[][] ret = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[inp.length][];

		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {null, {h}} gives {{}, {h'}}.
		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
}
	
   

	public static CoReportDefinitionInfoListHolder[] convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[] inp)
	{
		if (null == inp)
		{
			return new CoReportDefinitionInfoListHolder[0];
		}
		CoReportDefinitionInfoListHolder[] ret = new CoReportDefinitionInfoListHolder[inp.length];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

	public static CoReportDefinitionInfoListHolder[][] convert(final com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[][] inp)
	{
		if (null == inp)
		{
			return new CoReportDefinitionInfoListHolder[0][];
		}
		CoReportDefinitionInfoListHolder[][] ret = new CoReportDefinitionInfoListHolder[inp.length][];

		for (int i = 0; i < inp.length; i++)
		{
			ret[i] = convert(inp[i]);
		}

		return ret;
	}

}
