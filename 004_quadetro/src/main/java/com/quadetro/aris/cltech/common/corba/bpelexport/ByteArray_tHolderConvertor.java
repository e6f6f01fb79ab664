/*
 * Translates byte-array holders between the corba.bpelexport and core.bpelexport packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. Each array overload calls the
 * single-holder overload per element, and each 2D overload calls the matching 1D overload per row.
 * A null holder becomes null, but a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public class ByteArray_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder
		convert(final com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder source)
	{
		if ( null == source )
		{
			return null;
		} // end if

		com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder target = new com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder();

		// The target gets the same array reference, not a copy, so a change made through either
		// holder is seen through the other.
		target.value = source.value;

		return target;
	}

	/**
	 * Reverse of the overload above, with the same null rule and the same array sharing.
	 */
	public static com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder
		convert(final com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder source)
	{
		if ( null == source )
		{
			return null;
		} // end if

		com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder target = new com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder();

		
		// Again shares the source array reference rather than copying it.
		target.value = source.value;

		return target;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[]
		convert(final com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder[] source)
	{
		// A null array maps to a zero-length array, never to null.
		if ( null == source )
		{
			return new com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[0];
		} // end if

		com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[] target = new com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[source.length];

		for ( int i = 0; i < source.length; i++ )
		{
			// A null element stays null, because the single-holder overload returns null for it.
			target[i] = convert(source[i]);
		} // end for

		return target;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[][]
		convert(final com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder[][] source)
	{
		if ( null == source )
		{
			return new com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[0][];
		} // end if

		// Only the outer dimension is allocated here. Each row is filled by the 1D overload, so a
		// null row becomes an empty row rather than null.
		com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[][] target = new com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[source.length][];

		for ( int i = 0; i < source.length; i++ )
		{
			target[i] = convert(source[i]);
		} // end for

		return target;
	}

	public static com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder[]
		convert(final com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[] source)
	{
		if ( null == source )
		{
			// The same null-to-empty rule applies in the core-to-corba direction.
			return new com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder[0];
		} // end if

		com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder[] target = new com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder[source.length];

		for ( int i = 0; i < source.length; i++ )
		{
			target[i] = convert(source[i]);
		} // end for

		return target;
	}

	public static com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder[][]
		convert(final com.quadetro.aris.cltech.common.core.bpelexport.ByteArray_tHolder[][] source)
	{
		if ( null == source )
		{
			return new com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder[0][];
		} // end if

		// For example, a 2-row source whose second row is null gives 2 rows, the second of length
		// 0.
		com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder[][] target = new com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHolder[source.length][];

		for ( int i = 0; i < source.length; i++ )
		{
			target[i] = convert(source[i]);
		} // end for

		return target;
	}


}
