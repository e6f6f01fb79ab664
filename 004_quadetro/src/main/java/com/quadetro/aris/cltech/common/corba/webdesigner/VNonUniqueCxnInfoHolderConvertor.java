/*
 * Converts VNonUniqueCxnInfoHolder objects between this package and core.webdesigner, in both
 * directions, for one holder or for one- and two-dimensional arrays. A holder is converted by
 * building a new holder and converting its value with VNonUniqueCxnInfoConvertor. Arrays are
 * converted element by element through the overload one rank down. A null holder gives null, while
 * a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VNonUniqueCxnInfoHolderConvertor 
{
	public static  com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfoHolder  convert
			(VNonUniqueCxnInfoHolder  holder)
	{
		// A null holder stays null; a non-null holder with a null value produces a new holder
		// whose value is null, because the struct convertor maps null to null.
		if (holder == null) return null;
		else
		{
			com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfoHolder thx =
				new com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfoHolder ();
			// The result is a new holder object, so setting thx.value later does not affect the
			// source holder.
			thx.value	=	VNonUniqueCxnInfoConvertor.convert(holder.value);
			return thx;
		}
	}
	
	public static VNonUniqueCxnInfoHolder  convert
			(com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfoHolder  holder)
	{
		if (holder == null) return null;
		else
		{
			VNonUniqueCxnInfoHolder	thx = new VNonUniqueCxnInfoHolder ();
	
			thx.value	=	VNonUniqueCxnInfoConvertor.convert(holder.value);
			return thx;
		}
	}

	public static com.quadetro.aris
					.cltech.common
					.core.webdesigner.VNonUniqueCxnInfoHolder[]
		    convert(VNonUniqueCxnInfoHolder [] aCorbaArray)
	{
		// A null array produces a zero-length array.
		if (aCorbaArray == null) return 
			new com.quadetro.aris
				.cltech.common
				.core.webdesigner.VNonUniqueCxnInfoHolder[0];
		
		com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNonUniqueCxnInfoHolder[] 	aArray 	=
		 new com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNonUniqueCxnInfoHolder[aCorbaArray.length];
	
		for (int i=0; i<aCorbaArray.length; i++)
		{
			// Each slot is converted with the single-holder overload, so the length is preserved
			// and null slots remain null.
			aArray [i]	=	convert(aCorbaArray [i]);
		}
		return aArray ;
	} // end of function convert
	
	public static com.quadetro.aris
					.cltech.common
					.core.webdesigner.VNonUniqueCxnInfoHolder[][]
		    convert(VNonUniqueCxnInfoHolder [][] aCorbaArray)
	{
		// Only the outer dimension is allocated here; each row is supplied by the one-dimensional
		// overload.
		if (aCorbaArray == null) return 
			new com.quadetro.aris
				.cltech.common
				.core.webdesigner.VNonUniqueCxnInfoHolder[0][];
		
		com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNonUniqueCxnInfoHolder[][] 	aArray 	=
		 new com.quadetro.aris
			.cltech.common
			.core.webdesigner.VNonUniqueCxnInfoHolder[aCorbaArray.length][];
	
		for (int i=0; i<aCorbaArray.length; i++)
		{
			// A null row returns as an empty row, e.g. {null, {h}} becomes {{}, {h'}}.
			aArray [i]	=	convert(aCorbaArray [i]);
		}
		return aArray ;
	} // end of function convert
	
	public static VNonUniqueCxnInfoHolder []		convert
	(com.quadetro.aris.cltech.common.core.webdesigner
				 .VNonUniqueCxnInfoHolder[] aArray)
	{
		// The core-to-CORBA direction returns an empty array for null input, like the other
		// direction.
		if(aArray==null)	return new VNonUniqueCxnInfoHolder[0];
		
		VNonUniqueCxnInfoHolder []	
				aCorbaArray	=	new VNonUniqueCxnInfoHolder [aArray.length];
		
		for (int i=0; i<aArray.length; i++)
		{
			aCorbaArray [i] = convert(aArray [i]);
		}
		return aCorbaArray;
	}
	
	public static VNonUniqueCxnInfoHolder[][] convert(com.quadetro.aris
														 .cltech
														 .common
														 .core
														 .webdesigner
														 .VNonUniqueCxnInfoHolder[][] aArray)
	{
		if (aArray == null) return new VNonUniqueCxnInfoHolder[0][];
		
		VNonUniqueCxnInfoHolder[][] aCorbaArray = 
											new VNonUniqueCxnInfoHolder[aArray.length][];
		for (int i=0; i<aArray.length; i++)
		{
			// Each row goes through the one-dimensional core-to-CORBA overload, which turns a null
			// row into an empty row.
			aCorbaArray[i]	=	convert(aArray[i]);
		}
		
		return aCorbaArray;
	} // end of function convert
} // end of class VNonUniqueCxnInfoHolderConvertor
