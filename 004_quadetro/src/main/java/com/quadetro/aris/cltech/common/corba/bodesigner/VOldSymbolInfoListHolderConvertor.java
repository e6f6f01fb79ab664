/*
 * Converts VOldSymbolInfoListHolder objects between the corba and core bodesigner packages in both
 * directions, for single holders and for one- and two-dimensional arrays. Array overloads call the
 * overload one dimension lower, element by element. The single-holder overloads create a new
 * holder and hand its array value to VOldSymbolInfoConvertor.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VOldSymbolInfoListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder convert(
		VOldSymbolInfoListHolder oldHolder) {

		// Null maps to null, which keeps null slots in place when arrays are converted.
		if (oldHolder == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder result =
			new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder() ;

		// The value here is a VOldSymbolInfo array, so this call resolves to
		// VOldSymbolInfoConvertor's array overload rather than the single-element one.
		result.value = VOldSymbolInfoConvertor.convert(oldHolder.value) ;

		return result ;
	}

	public static VOldSymbolInfoListHolder convert(
		com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder oldHolder) {

		if (oldHolder == null) {
			return null;
		}

		VOldSymbolInfoListHolder result = new VOldSymbolInfoListHolder() ;

		result.value = VOldSymbolInfoConvertor.convert(oldHolder.value) ;

		return result ;
	}

	public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder[] convert(
		VOldSymbolInfoListHolder[] oldHolderArr) {

		// A null array returns an empty array, so callers of the array overloads never receive
		// null for the whole array.
		if (oldHolderArr == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder[0] ;
		}

		com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder[] result =
			new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder[oldHolderArr.length] ;

		for (int i = 0; i < oldHolderArr.length; i++) {
			result[i] = convert(oldHolderArr[i]) ;
		}

		return result ;
	}

	public static com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder[][] convert(
		VOldSymbolInfoListHolder[][] oldHolderArr) {

		// Each row goes through the one-dimensional overload, so a null row comes back as an empty
		// array while null holders inside a row stay null; {{h, null}, null} becomes {{h', null},
		// {}}.
		if (oldHolderArr == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder[0][] ;
		}

		com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder[][] result =
			new com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder[oldHolderArr.length][] ;

		for (int i = 0; i < oldHolderArr.length; i++) {
			result[i] = convert(oldHolderArr[i]) ;
		}

		return result ;
	}

	public static VOldSymbolInfoListHolder[] convert(
		com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder[] holderArr) {

		if (holderArr == null) {
			return new VOldSymbolInfoListHolder[0] ;
		}

		VOldSymbolInfoListHolder[] result =
			new VOldSymbolInfoListHolder[holderArr.length] ;

		for (int i = 0; i < holderArr.length; i++) {
			result[i] = convert(holderArr[i]) ;
		}

		return result ;
	}

	public static VOldSymbolInfoListHolder[][] convert(
		com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfoListHolder[][] holderArr) {

		if (holderArr == null) {
			return new VOldSymbolInfoListHolder[0][] ;
		}

		VOldSymbolInfoListHolder[][] result =
			new VOldSymbolInfoListHolder[holderArr.length][] ;

		for (int i = 0; i < holderArr.length; i++) {
			result[i] = convert(holderArr[i]) ;
		}

		return result ;
	}
}
