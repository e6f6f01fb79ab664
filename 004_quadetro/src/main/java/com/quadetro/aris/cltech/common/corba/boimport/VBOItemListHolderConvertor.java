/*
 * Converts VBOItemListHolder objects between this package and the core.boimport holder of the same
 * name, in both directions and for single holders, arrays and two-dimensional arrays. The
 * contained item array goes through VBOItemConvertor's array overload, and the array overloads
 * here recurse one dimension at a time down to the single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class VBOItemListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder convert( VBOItemListHolder value )
	{
		if (value == null)
			return null;

		com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder result = new com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder();
		// Because VBOItemConvertor turns a null array into an empty one, a holder whose value is
		// null comes back holding an empty array, not null.
		result.value = VBOItemConvertor.convert( value.value );
		return result;
	}

	public static VBOItemListHolder convert( com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder value )
	{
		if (value == null)
			return null;

		VBOItemListHolder result = new VBOItemListHolder();
		// Same rule in reverse: the converted holder's value is never null.
		result.value = VBOItemConvertor.convert( value.value );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder[] convert( VBOItemListHolder[] values )
	{
		// A null array of holders yields an empty array; null holders inside stay null.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder[0];

		com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder[] result = new com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder[values.length];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder[][] convert( VBOItemListHolder[][] values )
	{
		// Null rows become empty rows through the one-dimensional overload.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder[0][];

		com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder[][] result = new com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder[values.length][];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static VBOItemListHolder[] convert( com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder[] values )
	{
		if (values == null)
			return new VBOItemListHolder[0];

		VBOItemListHolder[] result = new VBOItemListHolder[values.length];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static VBOItemListHolder[][] convert( com.quadetro.aris.cltech.common.core.boimport.VBOItemListHolder[][] values )
	{
		if (values == null)
			return new VBOItemListHolder[0][];

		VBOItemListHolder[][] result = new VBOItemListHolder[values.length][];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}
}
