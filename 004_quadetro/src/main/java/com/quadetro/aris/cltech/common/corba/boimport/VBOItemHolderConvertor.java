/*
 * Converts VBOItemHolder objects between this package's holder class and the core.boimport holder,
 * both ways, for single holders, arrays and two-dimensional arrays. A single holder is converted
 * by creating a fresh holder and passing its contained VBOItem through VBOItemConvertor; the array
 * overloads recurse one dimension at a time down to that case.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class VBOItemHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder convert( VBOItemHolder value )
	{
		// A null holder gives null, while a holder with a null value gives a new holder whose
		// value is null, because VBOItemConvertor maps null to null.
		if (value == null)
			return null;

		com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder result = new com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder();
		result.value = VBOItemConvertor.convert( value.value );
		return result;
	}

	public static VBOItemHolder convert( com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder value )
	{
		if (value == null)
			return null;

		VBOItemHolder result = new VBOItemHolder();
		result.value = VBOItemConvertor.convert( value.value );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[] convert( VBOItemHolder[] values )
	{
		// A null array gives an empty array rather than null; null elements stay null in place.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[0];

		com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[] result = new com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[values.length];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[][] convert( VBOItemHolder[][] values )
	{
		// Each row passes through the one-dimensional overload, so a null row comes back as an
		// empty row and the outer length is kept.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[0][];

		com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[][] result = new com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[values.length][];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static VBOItemHolder[] convert( com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[] values )
	{
		if (values == null)
			return new VBOItemHolder[0];

		VBOItemHolder[] result = new VBOItemHolder[values.length];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static VBOItemHolder[][] convert( com.quadetro.aris.cltech.common.core.boimport.VBOItemHolder[][] values )
	{
		if (values == null)
			return new VBOItemHolder[0][];

		VBOItemHolder[][] result = new VBOItemHolder[values.length][];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}
}
