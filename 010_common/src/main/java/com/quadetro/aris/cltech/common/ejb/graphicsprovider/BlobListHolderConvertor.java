/*
 * Translates blob-list holders between this package's type and the core type of the same name, in
 * both directions, for single objects and for one- and two-dimensional arrays. The array overloads
 * call the single-object overloads element by element, so each direction has one place where
 * fields are mapped. A null single holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

/**
 * class for converting BlobListHolder.
 */
public class BlobListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder convert(BlobListHolder blobListHolder)
	{
		if (blobListHolder == null)
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder 	result = new com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder();
			// Only the reference to the blob array is handed over, so both holders point at the
			// same byte[][] and a change to one holder's blobs shows up in the other.
			result.value = blobListHolder.value;
			return result;
		}
	}
	
	public static BlobListHolder convert(com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder blobListHolder)
	{
		if (blobListHolder == null)
		{
			return null;
		}
		else
		{
			BlobListHolder 	result = new BlobListHolder();
			result.value = blobListHolder.value;
			return result;
		}
	}
	
	/**
	* Converts an array.
	*/
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[] convert( BlobListHolder[] blobListHolders )
	{
		if (blobListHolders == null)
		{
			// A null input array gives a zero-length array instead of null, so callers can iterate
			// the result without a null check.
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[] blobListHolders_result = new com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[blobListHolders.length];
		for( int _i=0; _i< blobListHolders.length; _i++ )
		{
			// A null element is passed to the single-object overload and comes back as null, so
			// the result keeps the same length and the same positions.
			blobListHolders_result[_i] = convert(blobListHolders[_i]);
		}
		return blobListHolders_result;
	}
	
	/**
	* Converts a two dimensional array.
	*/
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[][] convert( BlobListHolder[][] blobListHolders )
	{
		if (blobListHolders == null)
		{
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[][] blobListHolders_result = new com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[blobListHolders.length][];
		for( int _i=0; _i< blobListHolders.length; _i++ )
		{
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row rather than staying null. For example, { {a}, null } converts to { {a'}, {} }.
			blobListHolders_result[_i] = convert(blobListHolders[_i]);
		}
		return blobListHolders_result;
	}
	
	
	/**
	* Converts an array.
	*/
	public static BlobListHolder[] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[] blobListHolders )
	{
		if (blobListHolders == null)
		{
			return new BlobListHolder[0];
		}
		BlobListHolder[] blobListHolders_result = new BlobListHolder[blobListHolders.length];
		for( int _i=0; _i< blobListHolders.length; _i++ )
		{
			// The element conversion in this direction also shares the blob array instead of
			// copying it.
			blobListHolders_result[_i] = convert(blobListHolders[_i]);
		}
		return blobListHolders_result;
	}
	
	/**
	* Converts a two dimensional array.
	*/
	public static BlobListHolder[][] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[][] blobListHolders )
	{
		if (blobListHolders == null)
		{
			return new BlobListHolder[0][];
		}
		BlobListHolder[][] blobListHolders_result = new BlobListHolder[blobListHolders.length][];
		for( int _i=0; _i< blobListHolders.length; _i++ )
		{
			// As in the opposite direction, a null inner row comes back as a zero-length row.
			blobListHolders_result[_i] = convert(blobListHolders[_i]);
		}
		return blobListHolders_result;
	}
	

}
