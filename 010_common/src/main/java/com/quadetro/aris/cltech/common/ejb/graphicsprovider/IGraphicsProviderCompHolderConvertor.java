/*
 * Maps holders of graphics-provider references between this package's transport type and the core
 * type, in both directions, including one- and two-dimensional arrays. The value inside each
 * holder is translated by IGraphicsProviderCompConvertor, which turns a stub holder into a
 * business object and back. The array overloads loop over the single-object overloads, so all of
 * the mapping logic lives in those two methods. Null holders become null, and null arrays become
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

/**
 * class for converting IGraphicsProviderCompHolder.
 */
public class IGraphicsProviderCompHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder convert(IGraphicsProviderCompHolder iGraphicsProviderCompHolder)
	{
		if (iGraphicsProviderCompHolder == null)
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder 	result = new com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder();
			// Unless a user-defined convertor is registered, the stub holder becomes a new
			// IGraphicsProviderCompAdapter built from its key and stub. A null stub holder stays
			// null.
			result.value = IGraphicsProviderCompConvertor.convert( iGraphicsProviderCompHolder.value );
			return result;
		}
	}
	
	public static IGraphicsProviderCompHolder convert(com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder iGraphicsProviderCompHolder)
	{
		if (iGraphicsProviderCompHolder == null)
		{
			return null;
		}
		else
		{
			IGraphicsProviderCompHolder 	result = new IGraphicsProviderCompHolder();
			// Without a registered user-defined convertor, the business object is cast to AAdapter
			// and its key and stub are packed into a new StubHolder. This works only for objects
			// that are adapters.
			result.value = IGraphicsProviderCompConvertor.convert( iGraphicsProviderCompHolder.value );
			return result;
		}
	}
	
	/**
	* Converts an array.
	*/
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[] convert( IGraphicsProviderCompHolder[] iGraphicsProviderCompHolders )
	{
		if (iGraphicsProviderCompHolders == null)
		{
			// A null array yields a zero-length array rather than null.
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[0];
		}
		com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[] iGraphicsProviderCompHolders_result = new com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[iGraphicsProviderCompHolders.length];
		for( int _i=0; _i< iGraphicsProviderCompHolders.length; _i++ )
		{
			// A null element maps to null at the same index, so the result has the same length as
			// the input.
			iGraphicsProviderCompHolders_result[_i] = convert(iGraphicsProviderCompHolders[_i]);
		}
		return iGraphicsProviderCompHolders_result;
	}
	
	/**
	* Converts a two dimensional array.
	*/
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[][] convert( IGraphicsProviderCompHolder[][] iGraphicsProviderCompHolders )
	{
		if (iGraphicsProviderCompHolders == null)
		{
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[][] iGraphicsProviderCompHolders_result = new com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[iGraphicsProviderCompHolders.length][];
		for( int _i=0; _i< iGraphicsProviderCompHolders.length; _i++ )
		{
			// Each row is converted through the one-dimensional overload, so a null row turns into
			// a zero-length row. For example, { {h}, null } becomes { {h'}, {} }.
			iGraphicsProviderCompHolders_result[_i] = convert(iGraphicsProviderCompHolders[_i]);
		}
		return iGraphicsProviderCompHolders_result;
	}
	
	
	/**
	* Converts an array.
	*/
	public static IGraphicsProviderCompHolder[] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[] iGraphicsProviderCompHolders )
	{
		if (iGraphicsProviderCompHolders == null)
		{
			// As in the opposite direction, a null array gives an empty array.
			return new IGraphicsProviderCompHolder[0];
		}
		IGraphicsProviderCompHolder[] iGraphicsProviderCompHolders_result = new IGraphicsProviderCompHolder[iGraphicsProviderCompHolders.length];
		for( int _i=0; _i< iGraphicsProviderCompHolders.length; _i++ )
		{
			iGraphicsProviderCompHolders_result[_i] = convert(iGraphicsProviderCompHolders[_i]);
		}
		return iGraphicsProviderCompHolders_result;
	}
	
	/**
	* Converts a two dimensional array.
	*/
	public static IGraphicsProviderCompHolder[][] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[][] iGraphicsProviderCompHolders )
	{
		if (iGraphicsProviderCompHolders == null)
		{
			return new IGraphicsProviderCompHolder[0][];
		}
		IGraphicsProviderCompHolder[][] iGraphicsProviderCompHolders_result = new IGraphicsProviderCompHolder[iGraphicsProviderCompHolders.length][];
		for( int _i=0; _i< iGraphicsProviderCompHolders.length; _i++ )
		{
			// A null inner row likewise becomes a zero-length row here.
			iGraphicsProviderCompHolders_result[_i] = convert(iGraphicsProviderCompHolders[_i]);
		}
		return iGraphicsProviderCompHolders_result;
	}
	

}
