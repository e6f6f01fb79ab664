/*
 * Copies merge-parameter holders between the core bomerge holder type and the CORBA holder type,
 * in both directions, for single holders and for one- and two-dimensional arrays. Each holder is
 * rebuilt as a new object whose value goes through VBOMergeParamConvertor. The array overloads
 * hand each element to the single-holder overloads, so both directions follow the same shape and
 * keep the same indices.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOMergeParamHolderConvertor {

	/**
	 * Returns null for a null holder. Otherwise it returns a new CORBA holder whose value comes
	 * from VBOMergeParamConvertor, so a null value inside the holder is passed on to that
	 * convertor rather than checked here.
	 */
	public static VBOMergeParamHolder convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder pVBOMergeParamHolder )
	{
		if ( pVBOMergeParamHolder == null )
			return null;

		VBOMergeParamHolder result = new VBOMergeParamHolder();
		result.value = VBOMergeParamConvertor.convert( pVBOMergeParamHolder.value );
		return result;
	}

	/**
	 * Mirror of the method above, from the CORBA holder back to a new core holder.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder convert( VBOMergeParamHolder pVBOMergeParamHolder )
	{
		if ( pVBOMergeParamHolder == null )
			return null;

		com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder();
		result.value = VBOMergeParamConvertor.convert( pVBOMergeParamHolder.value );
		return result;
	}

	public static VBOMergeParamHolder[] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder[] pVBOMergeParamHolders )
	{
		VBOMergeParamHolder[] result;

		// A null array gives an empty array, not null, unlike the single-holder overload. Null
		// elements inside a non-null array stay null in the result, because the element overload
		// returns null for them.
		if ( pVBOMergeParamHolders == null )
		{
			result = new VBOMergeParamHolder[ 0 ];
			return result;
		}

		result = new VBOMergeParamHolder[ pVBOMergeParamHolders.length ];
		for ( int i = 0; i < pVBOMergeParamHolders.length; i++ )
			result[ i ] = convert( pVBOMergeParamHolders[ i ] );

		return result;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
	 * example {{h, null}, null} becomes {{h', null}, {}}, with the outer length still 2.
	 */
	public static VBOMergeParamHolder[][] convert( com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder[][] pVBOMergeParamHolders )
	{
		VBOMergeParamHolder[][] result;

		if ( pVBOMergeParamHolders == null )
		{
			result = new VBOMergeParamHolder[ 0 ][];
			return result;
		}

		result = new VBOMergeParamHolder[ pVBOMergeParamHolders.length ][];
		for ( int i = 0; i < pVBOMergeParamHolders.length; i++ )
			result[ i ] = convert( pVBOMergeParamHolders[ i ] );

		return result;
	}

	/**
	 * Same rules as the core-to-CORBA array overload: null gives a zero-length array, and each
	 * element keeps its index.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder[] convert( VBOMergeParamHolder[] pVBOMergeParamHolders )
	{
		com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder[] result;

		if ( pVBOMergeParamHolders == null )
		{
			result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder[ 0 ];
			return result;
		}

		result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder[ pVBOMergeParamHolders.length ];
		for ( int i = 0; i < pVBOMergeParamHolders.length; i++ )
			result[ i ] = convert( pVBOMergeParamHolders[ i ] );

		return result;
	}

	/**
	 * Rows are converted one at a time, so ragged input keeps each row's own length in the result.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder[][] convert( VBOMergeParamHolder[][] pVBOMergeParamHolders )
	{
		com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder[][] result;

		if ( pVBOMergeParamHolders == null )
		{
			result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder[ 0 ][];
			return result;
		}

		result = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParamHolder[ pVBOMergeParamHolders.length ][];
		for ( int i = 0; i < pVBOMergeParamHolders.length; i++ )
			result[ i ] = convert( pVBOMergeParamHolders[ i ] );

		return result;
	}

}
