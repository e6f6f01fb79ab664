/*
 * Converts VMovedElementsInfoListHolder objects between the corba package type and the core
 * package type, in both directions, for single holders and for one- and two-dimensional arrays.
 * Each array overload allocates an output of the same length and fills it by calling the overload
 * one rank lower, so a two-dimensional call runs through the one-dimensional overload down to the
 * single-holder one. The single-holder overloads hand the held value to
 * VMovedElementsInfoConvertor. A null holder maps to null, but a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

public class VMovedElementsInfoListHolderConvertor
{
	
	public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder convert (VMovedElementsInfoListHolder In)
	{
		// A null holder gives null, not an empty holder, so a null element inside an array stays
		// null at the same index of the output.
		if (null == In)
			return null;

		com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder Out = new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder();
		// Only the holder is created here; converting the wrapped value is left entirely to
		// VMovedElementsInfoConvertor.
		Out.value = com.quadetro.aris.cltech.common.corba.umladvmodelling.VMovedElementsInfoConvertor.convert (In.value);
		return Out;
	}
	
	
	public static VMovedElementsInfoListHolder convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder In)
	{
		if (null == In)
			return null;

		VMovedElementsInfoListHolder Out = new VMovedElementsInfoListHolder();
		Out.value = com.quadetro.aris.cltech.common.corba.umladvmodelling.VMovedElementsInfoConvertor.convert (In.value);
		return Out;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder[] convert (VMovedElementsInfoListHolder[] In)
	{
		// A null array gives a zero-length array instead of null, so callers can loop over the
		// result without a null check.
		if (null == In)
			return new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder[0];

		com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder[] Out = new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder[In.length];
		for (int i=0; i<In.length; i++)
		{
			Out[i] = convert (In[i]);
		}		
		return Out;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder[][] convert (VMovedElementsInfoListHolder[][] In)
	{
		if (null == In)
			return new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder[0][];

		// Only the outer dimension is allocated; each row comes from the one-dimensional overload,
		// so a null row becomes an empty row. For example, In = {null, {h}} gives {[], [converted
		// h]}.
		com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder[][] Out = new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder[In.length][];
		for (int i=0; i<In.length; i++)
		{
			Out[i] = convert (In[i]);
		}		
		return Out;
	}
	
	
	public static VMovedElementsInfoListHolder[] convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder[] In)
	{
		if (null == In)
			return new VMovedElementsInfoListHolder[0];

		VMovedElementsInfoListHolder[] Out = new VMovedElementsInfoListHolder[In.length];
		for (int i=0; i<In.length; i++)
		{
			Out[i] = convert (In[i]);
		}		
		return Out;
	}
	
	
	/**
	 * This mirrors the core-to-corba direction of the overload above, with the same rule that null
	 * rows become empty rows.
	 */
	public static VMovedElementsInfoListHolder[][] convert (com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoListHolder[][] In)
	{
		if (null == In)
			return new VMovedElementsInfoListHolder[0][];

		VMovedElementsInfoListHolder[][] Out = new VMovedElementsInfoListHolder[In.length][];
		for (int i=0; i<In.length; i++)
		{
			Out[i] = convert (In[i]);
		}		
		return Out;
	}
	
}
