/*
 * Maps holders of the SExtSearchResult sequence between the corba and core packages, in both
 * directions and for single holders, 1d arrays and 2d arrays. Each single-holder overload creates
 * a holder of the target package and converts the whole result array through
 * SExtSearchResultConvertor. The array overloads delegate element by element to the next lower
 * depth, and the argument's static type selects the overload.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Holder: Convertor between the corba and core layer.<br>
 * IDL representation:
 * <pre>
 * typedef sequence<SExtSearchResult> ExtSearchResultList_t;
 * </pre>
 */
public class ExtSearchResultList_tHolderConvertor
{
	/** Converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder convert( ExtSearchResultList_tHolder holder )
	{
		// A null holder gives null, so a null slot in a 1d array stays null after conversion.
		if (null == holder) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder ret = new com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder();
		// The whole result array is handed to SExtSearchResultConvertor in one call; only the
		// holder object is created here.
		ret.value = SExtSearchResultConvertor.convert( holder.value );
		return ret;
	}
	
	/** Converter from internal to corba representation. */
	public static ExtSearchResultList_tHolder convert( com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder holder )
	{
		if (null == holder) {
			return null;
		}
		ExtSearchResultList_tHolder ret = new ExtSearchResultList_tHolder();
		ret.value = SExtSearchResultConvertor.convert( holder.value );
		return ret;
	}
	
	/** Array converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[] convert( ExtSearchResultList_tHolder[] holder )
	{
		// A null array gives a length-0 array instead of null, so the result can always be
		// iterated.
		if (null == holder) {
			return new com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[holder.length];
		for (int i=0; i<holder.length;i++) {
			ret[i] = convert(holder[i]);
		}
		return ret;
	}

	/** Array (2d) converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[][] convert( ExtSearchResultList_tHolder[][] holder )
	{
		if (null == holder) {
			return new com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[holder.length][];
		for (int i=0; i<holder.length;i++) {
			// Rows go through the 1d overload, so a null row comes back as an empty row: {{h},
			// null} becomes {{h'}, {}}.
			ret[i] = convert(holder[i]);
		}
		return ret;
	}

	/** Array converter from internal to corba representation. */
	public static ExtSearchResultList_tHolder[] convert( com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[] holder )
	{
		// Element nulls survive this direction too: {null, h} becomes {null, h'}, while only a
		// null array as a whole turns into an empty one.
		if (null == holder) {
			return new ExtSearchResultList_tHolder[0];
		}
		ExtSearchResultList_tHolder[] ret = new ExtSearchResultList_tHolder[holder.length];
		for (int i=0; i<holder.length;i++) {
			ret[i] = convert(holder[i]);
		}
		return ret;
	}
	
	/** Array (2d) converter from internal to corba representation. */
	public static ExtSearchResultList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.ExtSearchResultList_tHolder[][] holder )
	{
		if (null == holder) {
			return new ExtSearchResultList_tHolder[0][];
		}
		ExtSearchResultList_tHolder[][] ret = new ExtSearchResultList_tHolder[holder.length][];
		for (int i=0; i<holder.length;i++) {
			ret[i] = convert(holder[i]);
		}
		return ret;
	}
}
