/*
 * Converts VBOSetDefData holders between core and CORBA forms in both directions, for single
 * holders and for one- and two-dimensional arrays. Each holder is rebuilt as a new holder whose
 * value goes through VBOSetDefDataConvertor. The array overloads hand each element to the
 * single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOSetDefDataHolderConvertor {

	/**
	 * Null holder gives null. Otherwise the new holder's value is whatever VBOSetDefDataConvertor
	 * returns, so a null value stays null.
	 */
	public static VBOSetDefDataHolder convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder pVBOSetDefDataHolder )
	{
		if ( pVBOSetDefDataHolder == null )
			return null;

		VBOSetDefDataHolder result = new VBOSetDefDataHolder();
		result.value = VBOSetDefDataConvertor.convert( pVBOSetDefDataHolder.value );
		return result;
	}

	/**
	 * Mirror of the method above, from a CORBA holder back to a new core holder.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder convert( VBOSetDefDataHolder pVBOSetDefDataHolder )
	{
		if ( pVBOSetDefDataHolder == null )
			return null;

		com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder();
		result.value = VBOSetDefDataConvertor.convert( pVBOSetDefDataHolder.value );
		return result;
	}

	public static VBOSetDefDataHolder[] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder[] pVBOSetDefDataHolders )
	{
		VBOSetDefDataHolder[] result;

		// A null array gives an empty array, unlike the single-holder overload, which returns
		// null. Null holders inside the array stay null at their index.
		if ( pVBOSetDefDataHolders == null )
		{
			result = new VBOSetDefDataHolder[ 0 ];
			return result;
		}

		result = new VBOSetDefDataHolder[ pVBOSetDefDataHolders.length ];
		for ( int i = 0; i < pVBOSetDefDataHolders.length; i++ )
			result[ i ] = convert( pVBOSetDefDataHolders[ i ] );

		return result;
	}

	/**
	 * Each row is converted with the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
	 */
	public static VBOSetDefDataHolder[][] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder[][] pVBOSetDefDataHolders )
	{
		VBOSetDefDataHolder[][] result;

		if ( pVBOSetDefDataHolders == null )
		{
			result = new VBOSetDefDataHolder[ 0 ][];
			return result;
		}

		result = new VBOSetDefDataHolder[ pVBOSetDefDataHolders.length ][];
		for ( int i = 0; i < pVBOSetDefDataHolders.length; i++ )
			result[ i ] = convert( pVBOSetDefDataHolders[ i ] );

		return result;
	}

	/**
	 * CORBA-to-core version of the array rule: null gives a zero-length array, and the length and
	 * order are kept.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder[] convert( VBOSetDefDataHolder[] pVBOSetDefDataHolders )
	{
		com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder[] result;

		if ( pVBOSetDefDataHolders == null )
		{
			result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder[ 0 ];
			return result;
		}

		result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder[ pVBOSetDefDataHolders.length ];
		for ( int i = 0; i < pVBOSetDefDataHolders.length; i++ )
			result[ i ] = convert( pVBOSetDefDataHolders[ i ] );

		return result;
	}

	/**
	 * Rows are sized from their own source rows, so ragged input stays ragged.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder[][] convert( VBOSetDefDataHolder[][] pVBOSetDefDataHolders )
	{
		com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder[][] result;

		if ( pVBOSetDefDataHolders == null )
		{
			result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder[ 0 ][];
			return result;
		}

		result = new com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefDataHolder[ pVBOSetDefDataHolders.length ][];
		for ( int i = 0; i < pVBOSetDefDataHolders.length; i++ )
			result[ i ] = convert( pVBOSetDefDataHolders[ i ] );

		return result;
	}

}
