/*
 * Converts between this package's VNodeIdListListHolder and the same-named holder in
 * core.webdesigner, in both directions, for a single holder and for one- and two-dimensional
 * arrays of holders. The Java compiler picks the direction from the static parameter type. Array
 * overloads call the overload one rank down for each element, and at the bottom the holder's value
 * goes through VNodeIdConvertor. A null single holder maps to null, but a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VNodeIdListListHolderConvertor 
{
	public static  com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListListHolder  convert
			(VNodeIdListListHolder  holder)
	{
		// A null holder yields null, not an empty holder, so callers of the single-holder form
		// must still null-check.
		if (holder == null) return null;
		else
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListListHolder thx =
				new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListListHolder ();
			// The holder carries only its value, so converting that two-dimensional VNodeId array
			// through VNodeIdConvertor is the whole conversion.
			thx.value	=	VNodeIdConvertor.convert(holder.value);
			return thx;
		}
	}
	
	public static VNodeIdListListHolder  convert
			(com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListListHolder  holder)
	{
		if (holder == null) return null;
		else
		{
			VNodeIdListListHolder	thx = new VNodeIdListListHolder ();
	
			thx.value	=	VNodeIdConvertor.convert(holder.value);
			return thx;
		}
	}

	public static com.quadetro.aris
					.cltech.common
					.core.webdesigner.VNodeIdListListHolder[]
		    convert(VNodeIdListListHolder [] aCorbaArray)
	{
		// A null array becomes a zero-length array instead of null, so loops over the result need
		// no guard.
		if (aCorbaArray == null) return 
			new com.quadetro.aris
				.cltech.common
				.core.webdesigner.VNodeIdListListHolder[0];
		com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNodeIdListListHolder[] 	aArray 	=
		 new com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNodeIdListListHolder[aCorbaArray.length];
	
		for (int i=0; i<aCorbaArray.length; i++)
		{
			// Each slot goes through the single-holder overload, so the length is kept and null
			// slots stay null, e.g. {h, null} becomes {h', null}.
			aArray [i]	=	convert(aCorbaArray [i]);
		}
		return aArray ;
	} // end of function convert
	
	public static com.quadetro.aris
					.cltech.common
					.core.webdesigner.VNodeIdListListHolder[][]
		    convert(VNodeIdListListHolder [][] aCorbaArray)
	{
		// Only the outer dimension is allocated here. Each row comes from the one-dimensional
		// overload, so a null row becomes an empty row, e.g. {{h}, null} becomes {{h'}, {}}.
		if (aCorbaArray == null) return 
			new com.quadetro.aris
				.cltech.common
				.core.webdesigner.VNodeIdListListHolder[0][];
		
		com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNodeIdListListHolder[][] 	aArray 	=
		 new com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNodeIdListListHolder[aCorbaArray.length][];
	
		for (int i=0; i<aCorbaArray.length; i++)
		{
			aArray [i]	=	convert(aCorbaArray [i]);
		}
		return aArray ;
	} // end of function convert
	
	public static VNodeIdListListHolder []		convert
	(com.quadetro.aris.cltech.common.core.webdesigner
				 .VNodeIdListListHolder[] aArray)
	{
		// The reverse direction keeps the same rule: null in gives an empty array out.
		if(aArray==null)	return new VNodeIdListListHolder[0];
		
		VNodeIdListListHolder []	
				aCorbaArray	=	new VNodeIdListListHolder [aArray.length];
		
		for (int i=0; i<aArray.length; i++)
		{
			aCorbaArray [i] = convert(aArray [i]);
		}
		return aCorbaArray;
	}
	
	public static VNodeIdListListHolder[][] convert(com.quadetro.aris
														 .cltech
														 .common
														 .core
														 .webdesigner
														 .VNodeIdListListHolder[][] aArray)
	{
		// As in the other direction, a null inner row is turned into a zero-length row by the
		// overload called below.
		if (aArray == null) return new VNodeIdListListHolder[0][];
		
		VNodeIdListListHolder[][] aCorbaArray = 
											new VNodeIdListListHolder[aArray.length][];
		for (int i=0; i<aArray.length; i++)
		{
			aCorbaArray[i]	=	convert(aArray[i]);
		}
		
		return aCorbaArray;
	} // end of function convert
} // end of class VNodeIdListListHolderConvertor
