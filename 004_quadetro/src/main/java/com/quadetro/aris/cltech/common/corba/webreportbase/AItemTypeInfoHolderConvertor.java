/*
 * Translates holders of item type records between the CORBA and core packages, in both directions,
 * for single holders, arrays and arrays of arrays. Every holder conversion builds a fresh holder
 * and converts its record through AItemTypeInfoConvertor, which creates a new record. No record
 * object is therefore shared between the two sides. The array overloads reuse the single-holder
 * forms element by element.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class AItemTypeInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder convert(com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder from)
	{
		// A null holder becomes null. A holder with a null value becomes a new holder whose value
		// is null.
		if(from==null)
			return (null);

		com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder to = new com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder();
		// The CORBA-to-core record overload is used here, selected by the static type of
		// from.value.
		to.value=com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoConvertor.convert(from.value);
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder from)
	{
		if(from==null)
			return (null);

		com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder to = new com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder();
		to.value=com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoConvertor.convert(from.value);
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder[] convert(com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder[] from)
	{
		// A null array becomes an empty array, while null holders inside keep their place as null.
		if(from==null)
			return (new com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder[0]);

		com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder [] to = new com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder[from.length];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder[][] convert(com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder[][] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder[0][]);
	
		com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder [][] to = new com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder[from.length][];
		for(int i=0;i<from.length;i++)
		{
			// Each row passes through the one-dimensional overload, so a null row becomes an empty
			// row: in a two-row input whose second row is null, the second output row has length
			// 0.
			to[i]=convert(from[i]);
		}
		return to;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder[] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder[0]);

		com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder [] to = new com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder[from.length];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AItemTypeInfoHolder[][] from)
	{
		if(from==null)
			return (new com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder[0][]);
	
		com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder [][] to = new com.quadetro.aris.cltech.common.corba.webreportbase.AItemTypeInfoHolder[from.length][];
		for(int i=0;i<from.length;i++)
		{
			to[i]=convert(from[i]);
		}
		return to;
	}
}
