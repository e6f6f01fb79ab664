/*
 * Converts VBONodeHolder objects between this package and the core.boimport holder, both ways, for
 * single holders, arrays and two-dimensional arrays. Each single holder gets a fresh holder whose
 * node tree is copied by VBONodeConvertor, and the array overloads recurse one dimension at a time
 * down to that case.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class VBONodeHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder convert( VBONodeHolder value )
	{
		// A null holder gives null; a holder with a null node gives a new holder whose value is
		// null.
		if (value == null)
			return null;

		com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder result = new com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder();
		result.value = VBONodeConvertor.convert( value.value );
		return result;
	}

	public static VBONodeHolder convert( com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder value )
	{
		if (value == null)
			return null;

		VBONodeHolder result = new VBONodeHolder();
		result.value = VBONodeConvertor.convert( value.value );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder[] convert( VBONodeHolder[] values )
	{
		// A null array yields an empty one, and null holders inside keep their slots as null.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder[0];

		com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder[] result = new com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder[values.length];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder[][] convert( VBONodeHolder[][] values )
	{
		// Each row uses the one-dimensional overload, so a row {h, null} and a null row come back
		// as {h', null} and an empty row.
		if (values == null)
			return new com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder[0][];

		com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder[][] result = new com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder[values.length][];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static VBONodeHolder[] convert( com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder[] values )
	{
		if (values == null)
			return new VBONodeHolder[0];

		VBONodeHolder[] result = new VBONodeHolder[values.length];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}

	public static VBONodeHolder[][] convert( com.quadetro.aris.cltech.common.core.boimport.VBONodeHolder[][] values )
	{
		if (values == null)
			return new VBONodeHolder[0][];

		VBONodeHolder[][] result = new VBONodeHolder[values.length][];
		for (int i = 0; i < values.length; ++i)
			result[i] = convert( values[i] );
		return result;
	}
}
