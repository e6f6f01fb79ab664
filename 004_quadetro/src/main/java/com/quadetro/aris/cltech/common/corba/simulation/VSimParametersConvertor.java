/*
 * Copies VSimParameters field by field between this package and core.simulation, for single
 * objects and 1D and 2D arrays. Only m_SimStartEnd is converted through another convertor.
 * m_statisticIDs and m_locale are assigned by reference, so the source and result share the same
 * int array. The array overloads call the single-object ones for each slot.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimParametersConvertor
{
    /**
     * Returns null for null input. Otherwise it returns a new core object with the scalars copied
     * and the nested start/end value converted.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.VSimParameters convert(VSimParameters pVSimParameters)
	{
		if (pVSimParameters == null)
			return null;

		com.quadetro.aris.cltech.common.core.simulation.VSimParameters mVSimParameters = new com.quadetro.aris.cltech.common.core.simulation.VSimParameters();
		// The nested struct has its own type in each package, so it needs VSimStartEndConvertor
		// rather than plain assignment.
		mVSimParameters.m_SimStartEnd = VSimStartEndConvertor.convert(pVSimParameters.m_SimStartEnd);
		mVSimParameters.m_detailStatisticInterval = pVSimParameters.m_detailStatisticInterval;
		mVSimParameters.m_stepInterval = pVSimParameters.m_stepInterval;
		mVSimParameters.m_IsModelAnimated = pVSimParameters.m_IsModelAnimated;
		// The same array instance ends up in both objects, so a later write to an element is seen
		// through either one.
		mVSimParameters.m_statisticIDs = pVSimParameters.m_statisticIDs;
		mVSimParameters.m_locale = pVSimParameters.m_locale;

		return mVSimParameters;
	}	
	
	/**
	 * Core to this package. The fields are handled the same way, including the shared statistic-ID
	 * array.
	 */
	public static VSimParameters convert(com.quadetro.aris.cltech.common.core.simulation.VSimParameters pVSimParameters)
	{
		if (pVSimParameters == null)
			return null;
		
		com.quadetro.aris.cltech.common.corba.simulation.VSimParameters mVSimParameters = new com.quadetro.aris.cltech.common.corba.simulation.VSimParameters();
		mVSimParameters.m_SimStartEnd = VSimStartEndConvertor.convert(pVSimParameters.m_SimStartEnd);
		mVSimParameters.m_detailStatisticInterval = pVSimParameters.m_detailStatisticInterval;
		mVSimParameters.m_stepInterval = pVSimParameters.m_stepInterval;
		mVSimParameters.m_IsModelAnimated = pVSimParameters.m_IsModelAnimated;
		mVSimParameters.m_statisticIDs = pVSimParameters.m_statisticIDs;
		mVSimParameters.m_locale = pVSimParameters.m_locale;

		return mVSimParameters;
	}    
	
	/**
	 * A null input gives an empty array. Null elements map to null elements.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimParameters[] convert(VSimParameters[] pVSimParameters)
	{
		if (pVSimParameters == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimParameters[0];
		com.quadetro.aris.cltech.common.core.simulation.VSimParameters mVSimParameters[] = new com.quadetro.aris.cltech.common.core.simulation.VSimParameters[pVSimParameters.length];

		for (int i = 0; i < pVSimParameters.length; i++) 
		{
			mVSimParameters[i] = convert(pVSimParameters[i]);
		}

		return mVSimParameters;
	}
	
	/**
	 * Rows are converted with the 1D overload, so a null row becomes an empty row instead of null.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimParameters[][] convert(VSimParameters[][] pVSimParameters)
	{
		if (pVSimParameters == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimParameters[0][];
		com.quadetro.aris.cltech.common.core.simulation.VSimParameters mVSimParameters[][] = new com.quadetro.aris.cltech.common.core.simulation.VSimParameters[pVSimParameters.length][];

		for (int i = 0; i < pVSimParameters.length; i++) 
		{
			mVSimParameters[i] = convert(pVSimParameters[i]);
		}

		return mVSimParameters;
	}
	
	/**
	 * A null core array returns length 0. Each slot is converted independently.
	 */
	public static VSimParameters[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimParameters[] pVSimParameters)
	{
		if (pVSimParameters == null)
			return new VSimParameters[0];
		VSimParameters mVSimParameters[] = new VSimParameters[pVSimParameters.length];

		for (int i = 0; i < pVSimParameters.length; i++) 
		{
			mVSimParameters[i] = convert(pVSimParameters[i]);
		}

		return mVSimParameters;
	}	
	
	/**
	 * A null row becomes a zero-length row, and the outer length matches the input.
	 */
	public static VSimParameters[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimParameters[][] pVSimParameters)
	{
		if (pVSimParameters == null)
			return new VSimParameters[0][];
		VSimParameters mVSimParameters[][] = new VSimParameters[pVSimParameters.length][];

		for (int i = 0; i < pVSimParameters.length; i++) 
		{
			mVSimParameters[i] = convert(pVSimParameters[i]);
		}

		return mVSimParameters;
	}
}
