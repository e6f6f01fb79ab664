/*
 * Converts result holders in both directions between the CORBA-side and the core-side
 * VResultHolder classes, for single holders, arrays and two-dimensional arrays. Each single
 * conversion creates a fresh holder and passes only its value field through
 * VResultConvertor.convert. Each array overload loops over its elements and calls the next lower
 * overload, which Java picks from the element's static type. A null holder maps to null, but a
 * null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public class VResultHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core
	.xmlmodelimportexport.VResultHolder convert
	(com.quadetro.aris.cltech.common.corba
	.xmlmodelimportexport.VResultHolder from)
	{
		// A null holder yields null, not an empty holder, so the array overloads keep null
		// elements as null entries.
		if (from == null)
		{
			return null;
		}
			
			com.quadetro.aris.cltech.common.core
			.xmlmodelimportexport.VResultHolder to = 
				new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.
					VResultHolder();
				
			// Only the value field is carried over; converting the held result itself is left to
			// VResultConvertor.
			to.value = VResultConvertor.convert(from.value);
			return to;
	}
	public static com.quadetro.aris.cltech.common.corba
		.xmlmodelimportexport.VResultHolder convert
		(com.quadetro.aris.cltech.common.core
		.xmlmodelimportexport.VResultHolder from)
	{
		if (from == null)
		{
			return null;
		}
		
		com.quadetro.aris.cltech.common.corba
			.xmlmodelimportexport.VResultHolder to = 		
			 new com.quadetro.aris.cltech.common.corba.
				xmlmodelimportexport.VResultHolder();
			to.value = VResultConvertor.convert(from.value);
				
		return to;
	}
	public static com.quadetro.aris.cltech.common.core
		.xmlmodelimportexport.VResultHolder[] convert
		(com.quadetro.aris.cltech.common.corba
		.xmlmodelimportexport.VResultHolder[] from)
	{
		// Null input gives a zero-length array, not null, so callers can loop over the result
		// without a null check.
		if (from == null)
		{
			return new com.quadetro.aris.cltech.common.core
			.xmlmodelimportexport.VResultHolder[0];
		}
		com.quadetro.aris.cltech.common.core
				.xmlmodelimportexport.VResultHolder[] to = 
					new com.quadetro.aris.cltech.common.core
					.xmlmodelimportexport.VResultHolder[from.length];
		for (int i = 0; i < from.length; i++)
		{
			// This resolves to the single-holder corba-to-core overload, so a null element stays a
			// null entry at the same index.
			to[i] = convert(from[i]);
		}
		return to;
	}
	public static com.quadetro.aris.cltech.common.core
		.xmlmodelimportexport.VResultHolder[][] convert
		(com.quadetro.aris.cltech.common.corba
		.xmlmodelimportexport.VResultHolder[][] from)
	{
		if (from == null)
		{
			return new com.quadetro.aris.cltech.common.core
				.xmlmodelimportexport.VResultHolder[0][];
		}
		com.quadetro.aris.cltech.common.core
			.xmlmodelimportexport.VResultHolder[][] to = 
				new com.quadetro.aris.cltech.common.core
				.xmlmodelimportexport.VResultHolder[from.length][];
		for (int i = 0; i < from.length; i++)
		{
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row: {null, [h]} turns into {[], [h']}, where h' is the converted h.
			to[i] = convert(from[i]);
		}
		return to;
	}
	public static com.quadetro.aris.cltech.common.corba
		.xmlmodelimportexport.VResultHolder[] convert
		(com.quadetro.aris.cltech.common.core
		.xmlmodelimportexport.VResultHolder[] from)
	{
		if (from == null)
		{
			return new com.quadetro.aris.cltech.common.corba
				.xmlmodelimportexport.VResultHolder[0];
		}
		com.quadetro.aris.cltech.common.corba
			.xmlmodelimportexport.VResultHolder[] to = 
				new com.quadetro.aris.cltech.common.corba
				.xmlmodelimportexport.VResultHolder[from.length];
		for (int i = 0; i < from.length; i++)
		{
			// This resolves to the single-holder core-to-corba overload, so the result has the
			// same length and index order as from.
			to[i] = convert(from[i]);
		}
		return to;
	}
	public static com.quadetro.aris.cltech.common.corba
		.xmlmodelimportexport.VResultHolder[][] convert
		(com.quadetro.aris.cltech.common.core
		.xmlmodelimportexport.VResultHolder[][] from)
	{
		if (from == null)
		{
			return new com.quadetro.aris.cltech.common.corba
				.xmlmodelimportexport.VResultHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba
			.xmlmodelimportexport.VResultHolder[][] to = 
				new com.quadetro.aris.cltech.common.corba
				.xmlmodelimportexport.VResultHolder[from.length][];
		for (int i = 0; i < from.length; i++)
		{
			// As in the reverse direction, a null row comes back as a zero-length row rather than
			// null.
			to[i] = convert(from[i]);
		}
		return to;
	}

}
