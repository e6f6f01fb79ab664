/*
 * Converts CoContextListHolder objects between the corba and core webreportbase packages, singly
 * and as one- and two-dimensional arrays. Each single holder becomes a new holder whose array
 * value is converted element by element by CoContextConvertor. The array overloads delegate each
 * element to the overload one dimension lower. Unqualified CoContextListHolder is the
 * corba-package class, and the fully qualified name marks the core side.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoContextListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListHolder x_CoContextListHolder) {
		if (x_CoContextListHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder ret = 
				new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder();
		// Unlike the single-struct holders, a null value does not stay null here.
		// CoContextConvertor's array overload returns a zero-length array, so a holder whose value
		// is null comes out holding an empty array.
		ret.value = CoContextConvertor.convert(x_CoContextListHolder.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListHolder convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder x_CoContextListHolder) {
		if (x_CoContextListHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListHolder ret = 
				new com.quadetro.aris.cltech.common.corba.webreportbase.CoContextListHolder();
		ret.value = CoContextConvertor.convert(x_CoContextListHolder.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder[] convert(
			CoContextListHolder[] x_CoContextListHolder) {
		if (x_CoContextListHolder == null) {
			// A null holder array maps to an empty array, and a null holder element stays null.
			return (new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder[0]);
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder[] ret = 
				new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder[x_CoContextListHolder.length];
		for (int i = 0; i < x_CoContextListHolder.length; i++) {
			ret[i] = CoContextListHolderConvertor.convert(x_CoContextListHolder[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder[][] convert(
			CoContextListHolder[][] x_CoContextListHolder) {
		if (x_CoContextListHolder == null) {
			return (new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder[0][]);
		}
		// A null row becomes a zero-length row through the one-dimensional overload, so {{h},
		// null} becomes {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder[][] ret = 
				new com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder[x_CoContextListHolder.length][];
		for (int i = 0; i < x_CoContextListHolder.length; i++) {
			ret[i] = CoContextListHolderConvertor.convert(x_CoContextListHolder[i]);
		}
		return ret;
	}

	public static CoContextListHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder[] x_CoContextListHolder) {
		if (x_CoContextListHolder == null) {
			return (new CoContextListHolder[0]);
		}
		CoContextListHolder[] ret = new CoContextListHolder[x_CoContextListHolder.length];
		for (int i = 0; i < x_CoContextListHolder.length; i++) {
			ret[i] = CoContextListHolderConvertor.convert(x_CoContextListHolder[i]);
		}
		return ret;
	}

	public static CoContextListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContextListHolder[][] x_CoContextListHolder) {
		if (x_CoContextListHolder == null) {
			return (new CoContextListHolder[0][]);
		}
		CoContextListHolder[][] ret = new CoContextListHolder[x_CoContextListHolder.length][];
		for (int i = 0; i < x_CoContextListHolder.length; i++) {
			ret[i] = CoContextListHolderConvertor.convert(x_CoContextListHolder[i]);
		}
		return ret;
	}

}
