/*
 * Converts VSimParametersHolder objects between this package and core.simulation, in both
 * directions, for single holders and for 1D and 2D arrays. A single holder becomes a new holder
 * whose value goes through VSimParametersConvertor, so the nested statistic-ID array and locale
 * string are shared with the source. The array overloads apply the single-holder overload to each
 * slot.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimParametersHolderConvertor
{
    /**
     * Returns null for a null holder. A holder with a null value gives a new holder with a null
     * value, because VSimParametersConvertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder convert(VSimParametersHolder pVSimParametersHolder)
	{
		if (pVSimParametersHolder == null)
			return null;

		com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder mVSimParametersHolder = new com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder();
		mVSimParametersHolder.value = VSimParametersConvertor.convert(pVSimParametersHolder.value);

		return mVSimParametersHolder;
	}	
	
	/**
	 * The reverse direction. The value conversion has the same sharing of m_statisticIDs.
	 */
	public static VSimParametersHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder pVSimParametersHolder)
	{
		if (pVSimParametersHolder == null)
			return null;
		
		com.quadetro.aris.cltech.common.corba.simulation.VSimParametersHolder mVSimParametersHolder = new com.quadetro.aris.cltech.common.corba.simulation.VSimParametersHolder();
		mVSimParametersHolder.value = VSimParametersConvertor.convert(pVSimParametersHolder.value);

		return mVSimParametersHolder;
	}    
	
	/**
	 * A null input gives an empty array. A null element stays null at its index.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[] convert(VSimParametersHolder[] pVSimParametersHolder)
	{
		if (pVSimParametersHolder == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[0];
		com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder mVSimParametersHolder[] = new com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[pVSimParametersHolder.length];

		for (int i = 0; i < pVSimParametersHolder.length; i++) 
		{
			mVSimParametersHolder[i] = convert(pVSimParametersHolder[i]);
		}

		return mVSimParametersHolder;
	}
	
	/**
	 * Each row goes through the 1D overload, so a null row becomes an empty row. For example,
	 * {[h], null} becomes {[h'], []}.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[][] convert(VSimParametersHolder[][] pVSimParametersHolder)
	{
		if (pVSimParametersHolder == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[0][];
		com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder mVSimParametersHolder[][] = new com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[pVSimParametersHolder.length][];

		for (int i = 0; i < pVSimParametersHolder.length; i++) 
		{
			mVSimParametersHolder[i] = convert(pVSimParametersHolder[i]);
		}

		return mVSimParametersHolder;
	}
	
	/**
	 * Core to this package. The output has the same length as the input, and null slots stay null.
	 */
	public static VSimParametersHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[] pVSimParametersHolder)
	{
		if (pVSimParametersHolder == null)
			return new VSimParametersHolder[0];
		VSimParametersHolder mVSimParametersHolder[] = new VSimParametersHolder[pVSimParametersHolder.length];

		for (int i = 0; i < pVSimParametersHolder.length; i++) 
		{
			mVSimParametersHolder[i] = convert(pVSimParametersHolder[i]);
		}

		return mVSimParametersHolder;
	}	
	
	/**
	 * A null row becomes zero-length, and the outer dimension is preserved.
	 */
	public static VSimParametersHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimParametersHolder[][] pVSimParametersHolder)
	{
		if (pVSimParametersHolder == null)
			return new VSimParametersHolder[0][];
		VSimParametersHolder mVSimParametersHolder[][] = new VSimParametersHolder[pVSimParametersHolder.length][];

		for (int i = 0; i < pVSimParametersHolder.length; i++) 
		{
			mVSimParametersHolder[i] = convert(pVSimParametersHolder[i]);
		}

		return mVSimParametersHolder;
	}
	
}
