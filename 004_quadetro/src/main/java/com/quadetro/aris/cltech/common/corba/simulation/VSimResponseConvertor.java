/*
 * Copies VSimResponse objects between this package and core.simulation, for single objects and 1D
 * and 2D arrays, in both directions. Every field is an int or a String, so a single copy is four
 * plain assignments with no nested convertor. The array overloads call the single-object ones for
 * each element.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimResponseConvertor
{
    /**
     * Returns null for null input. Otherwise it returns a new core object, with the name String
     * shared rather than copied.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.VSimResponse convert(VSimResponse pVSimResponse)
	{
		if (pVSimResponse == null)
			return null;

		com.quadetro.aris.cltech.common.core.simulation.VSimResponse mVSimResponse = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse();
		mVSimResponse.m_statId = pVSimResponse.m_statId;
		mVSimResponse.m_responseName = pVSimResponse.m_responseName;
		mVSimResponse.m_columnId = pVSimResponse.m_columnId;
		mVSimResponse.m_type = pVSimResponse.m_type;

		return mVSimResponse;
	}	
	
	/**
	 * Core to this package, by the same four-field copy.
	 */
	public static VSimResponse convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponse pVSimResponse)
	{
		if (pVSimResponse == null)
			return null;
		
		com.quadetro.aris.cltech.common.corba.simulation.VSimResponse mVSimResponse = new com.quadetro.aris.cltech.common.corba.simulation.VSimResponse();
		mVSimResponse.m_statId = pVSimResponse.m_statId;
		mVSimResponse.m_responseName = pVSimResponse.m_responseName;
		mVSimResponse.m_columnId = pVSimResponse.m_columnId;
		mVSimResponse.m_type = pVSimResponse.m_type;

		return mVSimResponse;
	}    
	
	/**
	 * A null input gives an empty array. Null elements become null elements.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] convert(VSimResponse[] pVSimResponse)
	{
		if (pVSimResponse == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[0];
		com.quadetro.aris.cltech.common.core.simulation.VSimResponse mVSimResponse[] = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[pVSimResponse.length];

		for (int i = 0; i < pVSimResponse.length; i++) 
		{
			mVSimResponse[i] = convert(pVSimResponse[i]);
		}

		return mVSimResponse;
	}
	
	/**
	 * Rows pass through the 1D overload, so a null row becomes an empty row.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimResponse[][] convert(VSimResponse[][] pVSimResponse)
	{
		if (pVSimResponse == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[0][];
		com.quadetro.aris.cltech.common.core.simulation.VSimResponse mVSimResponse[][] = new com.quadetro.aris.cltech.common.core.simulation.VSimResponse[pVSimResponse.length][];

		for (int i = 0; i < pVSimResponse.length; i++) 
		{
			mVSimResponse[i] = convert(pVSimResponse[i]);
		}

		return mVSimResponse;
	}
	
	/**
	 * Same length as the input. A null core array gives length 0.
	 */
	public static VSimResponse[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponse[] pVSimResponse)
	{
		if (pVSimResponse == null)
			return new VSimResponse[0];
		VSimResponse mVSimResponse[] = new VSimResponse[pVSimResponse.length];

		for (int i = 0; i < pVSimResponse.length; i++) 
		{
			mVSimResponse[i] = convert(pVSimResponse[i]);
		}

		return mVSimResponse;
	}	
	
	/**
	 * A null row maps to a zero-length row, and the outer length is kept.
	 */
	public static VSimResponse[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponse[][] pVSimResponse)
	{
		if (pVSimResponse == null)
			return new VSimResponse[0][];
		VSimResponse mVSimResponse[][] = new VSimResponse[pVSimResponse.length][];

		for (int i = 0; i < pVSimResponse.length; i++) 
		{
			mVSimResponse[i] = convert(pVSimResponse[i]);
		}

		return mVSimResponse;
	}
}
