/*
 * Converts locked-model-info list holders between this package's type and the core type, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each holder's inner
 * array is translated by VLockedModelInfoConvertor. The array overloads call the single-holder
 * overloads for each element. A null holder gives null, and a null holder array gives an empty
 * array.
 */
package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

/**
 * class for converting LockedModelInfoListHolder.
 */
public class LockedModelInfoListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder convert(LockedModelInfoListHolder lockedModelInfoListHolder)
	{
		if (lockedModelInfoListHolder == null)
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder 	result = new com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder();
			// The inner array is run through the element convertor rather than shared, unlike the
			// blob holders, because its elements have a different type on each side.
			result.value = VLockedModelInfoConvertor.convert( lockedModelInfoListHolder.value );
			return result;
		}
	}
	
	public static LockedModelInfoListHolder convert(com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder lockedModelInfoListHolder)
	{
		if (lockedModelInfoListHolder == null)
		{
			return null;
		}
		else
		{
			LockedModelInfoListHolder 	result = new LockedModelInfoListHolder();
			result.value = VLockedModelInfoConvertor.convert( lockedModelInfoListHolder.value );
			return result;
		}
	}
	
	/**
	* Converts an array.
	*/
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[] convert( LockedModelInfoListHolder[] lockedModelInfoListHolders )
	{
		if (lockedModelInfoListHolders == null)
		{
			// A null array becomes a zero-length array, so callers can iterate the result
			// directly.
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[] lockedModelInfoListHolders_result = new com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[lockedModelInfoListHolders.length];
		for( int _i=0; _i< lockedModelInfoListHolders.length; _i++ )
		{
			// A null entry comes back as null at the same index.
			lockedModelInfoListHolders_result[_i] = convert(lockedModelInfoListHolders[_i]);
		}
		return lockedModelInfoListHolders_result;
	}
	
	/**
	* Converts a two dimensional array.
	*/
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[][] convert( LockedModelInfoListHolder[][] lockedModelInfoListHolders )
	{
		if (lockedModelInfoListHolders == null)
		{
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[][] lockedModelInfoListHolders_result = new com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[lockedModelInfoListHolders.length][];
		for( int _i=0; _i< lockedModelInfoListHolders.length; _i++ )
		{
			// Rows are handled by the one-dimensional overload, so a null row becomes an empty
			// row. For example, { null, {x} } becomes { {}, {x'} }.
			lockedModelInfoListHolders_result[_i] = convert(lockedModelInfoListHolders[_i]);
		}
		return lockedModelInfoListHolders_result;
	}
	
	
	/**
	* Converts an array.
	*/
	public static LockedModelInfoListHolder[] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[] lockedModelInfoListHolders )
	{
		if (lockedModelInfoListHolders == null)
		{
			return new LockedModelInfoListHolder[0];
		}
		LockedModelInfoListHolder[] lockedModelInfoListHolders_result = new LockedModelInfoListHolder[lockedModelInfoListHolders.length];
		for( int _i=0; _i< lockedModelInfoListHolders.length; _i++ )
		{
			// This follows the same per-element rule in the reverse direction: null entries stay
			// null.
			lockedModelInfoListHolders_result[_i] = convert(lockedModelInfoListHolders[_i]);
		}
		return lockedModelInfoListHolders_result;
	}
	
	/**
	* Converts a two dimensional array.
	*/
	public static LockedModelInfoListHolder[][] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder[][] lockedModelInfoListHolders )
	{
		if (lockedModelInfoListHolders == null)
		{
			return new LockedModelInfoListHolder[0][];
		}
		LockedModelInfoListHolder[][] lockedModelInfoListHolders_result = new LockedModelInfoListHolder[lockedModelInfoListHolders.length][];
		for( int _i=0; _i< lockedModelInfoListHolders.length; _i++ )
		{
			// A null inner row becomes a zero-length row here as well.
			lockedModelInfoListHolders_result[_i] = convert(lockedModelInfoListHolders[_i]);
		}
		return lockedModelInfoListHolders_result;
	}
	

}
