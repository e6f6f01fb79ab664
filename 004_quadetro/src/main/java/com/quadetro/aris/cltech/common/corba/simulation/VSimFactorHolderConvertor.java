/*
 * Converts VSimFactorHolder objects between this package's type and the core.simulation type, in
 * both directions, for single holders and for one- and two-dimensional arrays. A single holder is
 * rebuilt as a new holder of the other type, and its value is passed through VSimFactorConvertor.
 * The array overloads call the single-holder overload for each slot, and the 2D overloads call the
 * 1D ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimFactorHolderConvertor
{
    /**
     * Returns null for a null holder; otherwise a fresh core holder whose value is whatever
     * VSimFactorConvertor returns for the source value.
     */
    public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder convert(VSimFactorHolder pVSimFactorHolder)
	{
		if (pVSimFactorHolder == null)
			return null;

		com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder mVSimFactorHolder = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder();
		mVSimFactorHolder.value = VSimFactorConvertor.convert(pVSimFactorHolder.value);

		return mVSimFactorHolder;
	}	
	
	/**
	 * Mirror of the method above, going from core to this package. The unqualified
	 * VSimFactorHolder here resolves to this package's class.
	 */
	public static VSimFactorHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder pVSimFactorHolder)
	{
		if (pVSimFactorHolder == null)
			return null;
		
		com.quadetro.aris.cltech.common.corba.simulation.VSimFactorHolder mVSimFactorHolder = new com.quadetro.aris.cltech.common.corba.simulation.VSimFactorHolder();
		mVSimFactorHolder.value = VSimFactorConvertor.convert(pVSimFactorHolder.value);

		return mVSimFactorHolder;
	}    
	
	/**
	 * A null array yields an empty array rather than null, but null elements stay null, because
	 * the single-holder overload returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[] convert(VSimFactorHolder[] pVSimFactorHolder)
	{
		if (pVSimFactorHolder == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[0];
		com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder mVSimFactorHolder[] = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[pVSimFactorHolder.length];

		for (int i = 0; i < pVSimFactorHolder.length; i++) 
		{
			mVSimFactorHolder[i] = convert(pVSimFactorHolder[i]);
		}

		return mVSimFactorHolder;
	}
	
	/**
	 * Each row goes through the 1D overload, so a null row becomes an empty row. For example,
	 * {null, [h]} becomes {[], [h']}, and the outer length is kept.
	 */
	public static com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[][] convert(VSimFactorHolder[][] pVSimFactorHolder)
	{
		if (pVSimFactorHolder == null)
			return new com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[0][];
		com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder mVSimFactorHolder[][] = new com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[pVSimFactorHolder.length][];

		for (int i = 0; i < pVSimFactorHolder.length; i++) 
		{
			mVSimFactorHolder[i] = convert(pVSimFactorHolder[i]);
		}

		return mVSimFactorHolder;
	}
	
	/**
	 * Same as the core-bound 1D case: a null input gives length 0, and a null slot gives a null
	 * slot.
	 */
	public static VSimFactorHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[] pVSimFactorHolder)
	{
		if (pVSimFactorHolder == null)
			return new VSimFactorHolder[0];
		VSimFactorHolder mVSimFactorHolder[] = new VSimFactorHolder[pVSimFactorHolder.length];

		for (int i = 0; i < pVSimFactorHolder.length; i++) 
		{
			mVSimFactorHolder[i] = convert(pVSimFactorHolder[i]);
		}

		return mVSimFactorHolder;
	}	
	
	/**
	 * A null row in the core array comes back as an empty row, through the 1D overload.
	 */
	public static VSimFactorHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimFactorHolder[][] pVSimFactorHolder)
	{
		if (pVSimFactorHolder == null)
			return new VSimFactorHolder[0][];
		VSimFactorHolder mVSimFactorHolder[][] = new VSimFactorHolder[pVSimFactorHolder.length][];

		for (int i = 0; i < pVSimFactorHolder.length; i++) 
		{
			mVSimFactorHolder[i] = convert(pVSimFactorHolder[i]);
		}

		return mVSimFactorHolder;
	}
	
}
