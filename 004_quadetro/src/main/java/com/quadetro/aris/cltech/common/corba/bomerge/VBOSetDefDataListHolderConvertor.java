/*
 * Converts list holders between core and CORBA forms in both directions, singly and in one- and
 * two-dimensional arrays. Unlike the other holder convertors, the holder's value here is an array,
 * so it goes through the array overload of VBOSetDefDataConvertor one element at a time. The array
 * overloads of this class then call the single-holder overloads for each element.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOSetDefDataListHolderConvertor {


	/**
	 * A null holder gives null. A holder whose value is null, however, comes back holding an empty
	 * array, because the array convertor maps null to length 0.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder convert( VBOSetDefDataListHolder pVBOSetDefDataListHolder )
	{
		if ( pVBOSetDefDataListHolder == null )
			return null;

		com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder();
		result.value = VBOSetDefDataConvertor.convert( pVBOSetDefDataListHolder.value );
		return result;
	}

	/**
	 * Same as above in the other direction. A two-element value with one null entry keeps its
	 * length and keeps the null.
	 */
	public static VBOSetDefDataListHolder convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder pVBOSetDefDataListHolder )
	{
		if ( pVBOSetDefDataListHolder == null )
			return null;

		VBOSetDefDataListHolder result = new VBOSetDefDataListHolder();
		result.value = VBOSetDefDataConvertor.convert( pVBOSetDefDataListHolder.value );
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder[] convert( VBOSetDefDataListHolder[] pVBOSetDefDataListHolders )
	{
		com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder[] result;

		// A null array yields an empty array, and null holder elements stay null at their index.
		if ( pVBOSetDefDataListHolders == null )
		{
			result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder[ 0 ];
			return result;
		}

		result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder[ pVBOSetDefDataListHolders.length ];
		for ( int i = 0; i < pVBOSetDefDataListHolders.length; i++ )
			result[ i ] = convert( pVBOSetDefDataListHolders[ i ] );
		
		return result;
	}

	/**
	 * Rows go through the one-dimensional overload, so null rows become empty rows and the outer
	 * length is kept.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder[][] convert( VBOSetDefDataListHolder[][] pVBOSetDefDataListHolders )
	{
		com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder[][] result;

		if ( pVBOSetDefDataListHolders == null )
		{
			result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder[ 0 ][];
			return result;
		}

		result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder[ pVBOSetDefDataListHolders.length ][];
		for ( int i = 0; i < pVBOSetDefDataListHolders.length; i++ )
			result[ i ] = convert( pVBOSetDefDataListHolders[ i ] );

		return result;
	}

	/**
	 * Core-to-CORBA version of the array rule: null gives a zero-length array, and each index is
	 * converted where it stands.
	 */
	public static VBOSetDefDataListHolder[] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder[] pVBOSetDefDataListHolders )
	{
		VBOSetDefDataListHolder[] result;

		if ( pVBOSetDefDataListHolders == null )
		{
			result = new VBOSetDefDataListHolder[ 0 ];
			return result;
		}

		result = new VBOSetDefDataListHolder[ pVBOSetDefDataListHolders.length ];
		for ( int i = 0; i < pVBOSetDefDataListHolders.length; i++ )
			result[ i ] = convert( pVBOSetDefDataListHolders[ i ] );
		
		return result;
	}

	/**
	 * Each row keeps its own length, and a null row becomes an empty one.
	 */
	public static VBOSetDefDataListHolder[][] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataListHolder[][] pVBOSetDefDataListHolders )
	{
		VBOSetDefDataListHolder[][] result;

		if ( pVBOSetDefDataListHolders == null )
		{
			result = new VBOSetDefDataListHolder[ 0 ][];
			return result;
		}

		result = new VBOSetDefDataListHolder[ pVBOSetDefDataListHolders.length ][];
		for ( int i = 0; i < pVBOSetDefDataListHolders.length; i++ )
			result[ i ] = convert( pVBOSetDefDataListHolders[ i ] );

		return result;
	}
}
