/*
 * Converts CoContextHolder objects between the corba and core webreportbase packages, singly and
 * as one- and two-dimensional arrays. A single holder is copied into a new holder whose value
 * passes through CoContextConvertor. The array overloads call the overload one dimension lower for
 * each element. Unqualified CoContextHolder names the corba-package class, so the direction of
 * each overload shows in which side uses the fully qualified core name.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoContextHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoContextHolder x_CoContextHolder) {
		if (x_CoContextHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder ret = 
				new com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder();
		// A null value stays null, because CoContextConvertor's single-object overload returns
		// null for null input.
		ret.value = CoContextConvertor.convert(x_CoContextHolder.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoContextHolder convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder x_CoContextHolder) {
		if (x_CoContextHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.webreportbase.CoContextHolder ret = 
				new com.quadetro.aris.cltech.common.corba.webreportbase.CoContextHolder();
		ret.value = CoContextConvertor.convert(x_CoContextHolder.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder[] convert(
			CoContextHolder[] x_CoContextHolder) {
		// A null array gives an empty array, and null elements stay null through the single-holder
		// overload.
		if (x_CoContextHolder == null) {
			return (new com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder[0]);
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder[] ret = 
				new com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder[x_CoContextHolder.length];
		for (int i = 0; i < x_CoContextHolder.length; i++) {
			ret[i] = CoContextHolderConvertor.convert(x_CoContextHolder[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder[][] convert(
			CoContextHolder[][] x_CoContextHolder) {
		if (x_CoContextHolder == null) {
			return (new com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder[0][]);
		}
		// A null row becomes an empty row, because the one-dimensional overload maps null to a
		// zero-length array. For example, {{h}, null} becomes {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder[][] ret = 
				new com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder[x_CoContextHolder.length][];
		for (int i = 0; i < x_CoContextHolder.length; i++) {
			ret[i] = CoContextHolderConvertor.convert(x_CoContextHolder[i]);
		}
		return ret;
	}

	public static CoContextHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder[] x_CoContextHolder) {
		// The core-to-corba overloads keep the same null rules as the corba-to-core ones.
		if (x_CoContextHolder == null) {
			return (new CoContextHolder[0]);
		}
		CoContextHolder[] ret = new CoContextHolder[x_CoContextHolder.length];
		for (int i = 0; i < x_CoContextHolder.length; i++) {
			ret[i] = CoContextHolderConvertor.convert(x_CoContextHolder[i]);
		}
		return ret;
	}

	public static CoContextHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoContextHolder[][] x_CoContextHolder) {
		if (x_CoContextHolder == null) {
			return (new CoContextHolder[0][]);
		}
		CoContextHolder[][] ret = new CoContextHolder[x_CoContextHolder.length][];
		for (int i = 0; i < x_CoContextHolder.length; i++) {
			ret[i] = CoContextHolderConvertor.convert(x_CoContextHolder[i]);
		}
		return ret;
	}

}
