/*
 * Converts VSimFactorsHolder objects between this package and core.simulation, in both directions,
 * for single holders and for 1D and 2D arrays. A single holder is rebuilt around the array that
 * VSimFactorConvertor produces from the source value. The array forms loop over the single-holder
 * overload, and the 2D forms loop over the 1D ones.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimFactorsHolderConvertor
{
    /**
     * Returns null for a null holder. Otherwise it returns a new core holder whose value is the
     * array overload of VSimFactorConvertor applied to the source array.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder convert(VSimFactorsHolder pVSimFactorsHolder)
	{
		if (pVSimFactorsHolder == null)
			return null;

		com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder mVSimFactorsHolder = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder();
		mVSimFactorsHolder.value = VSimFactorConvertor.convert(pVSimFactorsHolder.value);

		return mVSimFactorsHolder;
	}	
	
	/**
	 * The reverse direction. The unqualified VSimFactorsHolder parameter and return type are this
	 * package's class.
	 */
	public static VSimFactorsHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder pVSimFactorsHolder)
	{
		if (pVSimFactorsHolder == null)
			return null;
		
		com.quadetro.aris.cltech.common.corba.simulation.VSimFactorsHolder mVSimFactorsHolder = new com.quadetro.aris.cltech.common.corba.simulation.VSimFactorsHolder();
		mVSimFactorsHolder.value = VSimFactorConvertor.convert(pVSimFactorsHolder.value);

		return mVSimFactorsHolder;
	}    
	
	/**
	 * A null input array gives an empty result. A null element gives a null element at the same
	 * index.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[] convert(VSimFactorsHolder[] pVSimFactorsHolder)
	{
		if (pVSimFactorsHolder == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[0];
		com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder mVSimFactorsHolder[] = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[pVSimFactorsHolder.length];

		for (int i = 0; i < pVSimFactorsHolder.length; i++) 
		{
			mVSimFactorsHolder[i] = convert(pVSimFactorsHolder[i]);
		}

		return mVSimFactorsHolder;
	}
	
	/**
	 * Rows go through the 1D overload, so null rows turn into empty arrays. For example, {null}
	 * becomes {[]}.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[][] convert(VSimFactorsHolder[][] pVSimFactorsHolder)
	{
		if (pVSimFactorsHolder == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[0][];
		com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder mVSimFactorsHolder[][] = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[pVSimFactorsHolder.length][];

		for (int i = 0; i < pVSimFactorsHolder.length; i++) 
		{
			mVSimFactorsHolder[i] = convert(pVSimFactorsHolder[i]);
		}

		return mVSimFactorsHolder;
	}
	
	/**
	 * Core to this package. The empty-on-null and null-slot rules are the same as in the reverse
	 * 1D overload.
	 */
	public static VSimFactorsHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[] pVSimFactorsHolder)
	{
		if (pVSimFactorsHolder == null)
			return new VSimFactorsHolder[0];
		VSimFactorsHolder mVSimFactorsHolder[] = new VSimFactorsHolder[pVSimFactorsHolder.length];

		for (int i = 0; i < pVSimFactorsHolder.length; i++) 
		{
			mVSimFactorsHolder[i] = convert(pVSimFactorsHolder[i]);
		}

		return mVSimFactorsHolder;
	}	
	
	/**
	 * The outer length is preserved. Each row is converted separately, and a null row becomes a
	 * zero-length row.
	 */
	public static VSimFactorsHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorsHolder[][] pVSimFactorsHolder)
	{
		if (pVSimFactorsHolder == null)
			return new VSimFactorsHolder[0][];
		VSimFactorsHolder mVSimFactorsHolder[][] = new VSimFactorsHolder[pVSimFactorsHolder.length][];

		for (int i = 0; i < pVSimFactorsHolder.length; i++) 
		{
			mVSimFactorsHolder[i] = convert(pVSimFactorsHolder[i]);
		}

		return mVSimFactorsHolder;
	}
	
}
