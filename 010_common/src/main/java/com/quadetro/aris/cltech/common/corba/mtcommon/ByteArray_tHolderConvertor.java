/*
 * Converts ByteArray_t holders between the CORBA package and the core package, in both directions,
 * for single objects and for one- and two-dimensional arrays. Array overloads convert each element
 * with the single-object overload of the same direction.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public class ByteArray_tHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder convert( ByteArray_tHolder obj )
	{
		// A null holder converts to null, unlike the array overloads, which turn null into an
		// empty array.
		if( obj == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder res = new com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder();
		// The byte array reference is shared, not copied, so changing the bytes through one holder
		// is visible through the other.
		res.value = obj.value;
		return res;
	}

	public static ByteArray_tHolder convert( com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder obj )
	{
		if( obj == null )
		{
			return null;
		}
		ByteArray_tHolder res = new ByteArray_tHolder();
		res.value = obj.value;
		return res;
	}

	/**
	 * A null array yields a length-0 array, while null elements inside a non-null array stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[] convert( ByteArray_tHolder[] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[] res = new com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[obj.length];
		for( int i = 0 ; i < obj.length ; i++ )
		{
			res[i] = convert( obj[i] );
		}
		return res;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty array: {{h},
	 * null} converts to {{c}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[][] convert( ByteArray_tHolder[][] obj )
	{
		if( obj == null )
		{
			return new com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[][] res = new com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[obj.length][];
		for( int i = 0 ; i < obj.length ; i++ )
		{
			res[i] = convert( obj[i] );
		}
		return res;
	}

	public static ByteArray_tHolder[] convert( com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[] obj )
	{
		if( obj == null )
		{
			return new ByteArray_tHolder[0];
		}
		ByteArray_tHolder[] res = new ByteArray_tHolder[obj.length];
		for( int i = 0 ; i < obj.length ; i++ )
		{
			res[i] = convert( obj[i] );
		}
		return res;
	}

	/**
	 * The same null handling applies in this direction: a null outer array gives a length-0 array,
	 * and null rows become empty arrays.
	 */
	public static ByteArray_tHolder[][] convert( com.quadetro.aris.cltech.common.core.mtcommon.ByteArray_tHolder[][] obj )
	{
		if( obj == null )
		{
			return new ByteArray_tHolder[0][];
		}
		ByteArray_tHolder[][] res = new ByteArray_tHolder[obj.length][];
		for( int i = 0 ; i < obj.length ; i++ )
		{
			res[i] = convert( obj[i] );
		}
		return res;
	}

}
