/*
 * Converts holder objects between the corba and the core queryexecution packages, with one
 * overload per direction and per array depth, all named convert, so the compiler picks the
 * overload from the argument's static type. The single-holder overloads build a fresh holder of
 * the other package and fill its value through SAttrMatchConvertor. The array overloads loop and
 * call the single or 1d overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Holder: Convertor between the corba and core layer.
 */
public class AttrMatchesList_tHolderConvertor
{
	/** Converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder convert( AttrMatchesList_tHolder holder )
	{
		// A null holder maps to null, so a null element inside a 1d array also stays null in the
		// result.
		if (null == holder) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder ret = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder();
		// Only the payload is carried over; the holder object returned is a new instance on every
		// call.
		ret.value = SAttrMatchConvertor.convert( holder.value );
		return ret;
	}
	
	/** Converter from internal to corba representation. */
	public static AttrMatchesList_tHolder convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder holder )
	{
		if (null == holder) {
			return null;
		}
		AttrMatchesList_tHolder ret = new AttrMatchesList_tHolder();
		ret.value = SAttrMatchConvertor.convert( holder.value );
		return ret;
	}
	
	/** Array converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder[] convert( AttrMatchesList_tHolder[] holder )
	{
		// Unlike the single converters, a null array yields a length-0 array, never null, so
		// callers can loop over the result without a null check.
		if (null == holder) {
			return new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder[holder.length];
		for (int i=0; i<holder.length;i++) {
			ret[i] = convert(holder[i]);
		}
		return ret;
	}

	/** Array (2d) converter from corba to internal representation. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder[][] convert( AttrMatchesList_tHolder[][] holder )
	{
		if (null == holder) {
			return new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder[holder.length][];
		for (int i=0; i<holder.length;i++) {
			// Each row goes through the 1d overload, so a null row becomes an empty row rather
			// than staying null: {{h}, null} turns into {{h'}, {}}.
			ret[i] = convert(holder[i]);
		}
		return ret;
	}

	/** Array converter from internal to corba representation. */
	public static AttrMatchesList_tHolder[] convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder[] holder )
	{
		if (null == holder) {
			return new AttrMatchesList_tHolder[0];
		}
		AttrMatchesList_tHolder[] ret = new AttrMatchesList_tHolder[holder.length];
		for (int i=0; i<holder.length;i++) {
			ret[i] = convert(holder[i]);
		}
		return ret;
	}
	
	/** Array (2d) converter from internal to corba representation. */
	public static AttrMatchesList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchesList_tHolder[][] holder )
	{
		// The same null rule holds in this direction: a null outer array gives an empty outer
		// array, and null rows become empty rows through the 1d overload.
		if (null == holder) {
			return new AttrMatchesList_tHolder[0][];
		}
		AttrMatchesList_tHolder[][] ret = new AttrMatchesList_tHolder[holder.length][];
		for (int i=0; i<holder.length;i++) {
			ret[i] = convert(holder[i]);
		}
		return ret;
	}
}
