/*
 * Translates layout settings in both directions between this CORBA struct and the core-package
 * class of the same name. The single-object methods copy all twenty fields one by one. The array
 * and two-dimensional array overloads loop over their input and call down to those methods, so
 * every overload shares one field mapping. A null object stays null, while a null array becomes an
 * empty one.
 */
package com.quadetro.aris.cltech.common.corba.layoutoptions;

public class VLayoutParamsConvertor 
{

	/**
	 * Returns a new struct and leaves the argument untouched; null yields null, so optional
	 * settings can be passed straight through.
	 */
	public static VLayoutParams convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams value)
	{				
		if (value == null)
			return null;

		// Every field is assigned below, so the no-arg defaults never survive; a field added to
		// both classes but not listed here would arrive as 0 or false.
		final VLayoutParams ret = new VLayoutParams();
		
		ret.m_nAlgoNum = value.m_nAlgoNum;
		ret.m_bMakeSpace = value.m_bMakeSpace;
		ret.m_nArrangeSatellites = value.m_nArrangeSatellites;
		ret.m_nAlgorithm = value.m_nAlgorithm;
		ret.m_nQuality = value.m_nQuality;
		ret.m_nGapNum = value.m_nGapNum;
		ret.m_nRootPosition = value.m_nRootPosition;
		ret.m_nLongestPathPosition = value.m_nLongestPathPosition;
		ret.m_nRootDown = value.m_nRootDown;
		ret.m_nXSpaces = value.m_nXSpaces;
		ret.m_nYSpaces = value.m_nYSpaces;
		ret.m_bHorizontal = value.m_bHorizontal;
		ret.m_nGoToVertical = value.m_nGoToVertical;
		ret.m_bOptimzeLanes = value.m_bOptimzeLanes;
		ret.m_bScale = value.m_bScale;
		ret.m_bReducePorts = value.m_bReducePorts;
		ret.m_nTopMargin = value.m_nTopMargin;
		ret.m_nLeftMargin = value.m_nLeftMargin;
		ret.m_nMinPortDistance = value.m_nMinPortDistance;
		ret.m_nGridSize = value.m_nGridSize;
		
		return ret;
	}

	/**
	 * Mirrors the method above; both must list the same fields so that a round trip gives back
	 * equal values.
	 */
	public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams convert(VLayoutParams value)
	{				
		if (value == null)
			return null;

		final com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams ret = new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams();

		ret.m_nAlgoNum = value.m_nAlgoNum;
		ret.m_bMakeSpace = value.m_bMakeSpace;
		ret.m_nArrangeSatellites = value.m_nArrangeSatellites;
		ret.m_nAlgorithm = value.m_nAlgorithm;
		ret.m_nQuality = value.m_nQuality;
		ret.m_nGapNum = value.m_nGapNum;
		ret.m_nRootPosition = value.m_nRootPosition;
		ret.m_nLongestPathPosition = value.m_nLongestPathPosition;
		ret.m_nRootDown = value.m_nRootDown;
		ret.m_nXSpaces = value.m_nXSpaces;
		ret.m_nYSpaces = value.m_nYSpaces;
		ret.m_bHorizontal = value.m_bHorizontal;
		ret.m_nGoToVertical = value.m_nGoToVertical;
		ret.m_bOptimzeLanes = value.m_bOptimzeLanes;
		ret.m_bScale = value.m_bScale;
		ret.m_bReducePorts = value.m_bReducePorts;
		ret.m_nTopMargin = value.m_nTopMargin;
		ret.m_nLeftMargin = value.m_nLeftMargin;
		ret.m_nMinPortDistance = value.m_nMinPortDistance;
		ret.m_nGridSize = value.m_nGridSize;
		
		return ret;
	}

  /**
   * The result has the same length as the input; a null element is mapped to null by the
   * single-object convert, so {a, null} becomes {a', null}.
   */
  public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[] convert(VLayoutParams[] value)
  {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[0];

    final com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[] ret =
      new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[value.length];

    for (int i = 0; i < value.length; i++)
    {
      ret[i] = convert(value[i]);
    }

    return ret;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row turns into an empty row
   * rather than null: {{a}, null} becomes {{a'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[][] convert(VLayoutParams[][] value)
  {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[0][];

    final com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[][] ret =
      new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[value.length][];

    for (int i = 0; i < value.length; i++)
    {
      ret[i] = convert(value[i]);
    }

    return ret;
  }
  
	/**
	 * Follows the same rules as the opposite-direction array overload: null input gives an empty
	 * array, and null elements stay null.
	 */
	public static VLayoutParams[] convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[] value)
	{
		if (value == null)
			return new VLayoutParams[0];

		final VLayoutParams[] ret = new VLayoutParams[value.length];

		for (int i = 0; i < value.length; i++)
		{
			ret[i] = convert(value[i]);
		}

		return ret;
	}

	/**
	 * Null rows become empty rows here too, by way of the one-dimensional overload.
	 */
	public static VLayoutParams[][] convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[][] value)
	{
		if (value == null)
			return new VLayoutParams[0][];

		final VLayoutParams[][] ret = new VLayoutParams[value.length][];

		for (int i = 0; i < value.length; i++)
		{
			ret[i] = convert(value[i]);
		}

		return ret;
	}
}
