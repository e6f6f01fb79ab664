/*
 * Converts CoEventMacroHolder objects between the corba and core webreportbase packages, singly
 * and as one- and two-dimensional arrays. A single holder is copied into a new holder whose value
 * passes through CoEventMacroConvertor, which in turn converts the script info and shares the byte
 * array. The array overloads call the overload one dimension lower for each element. Unqualified
 * CoEventMacroHolder is the corba-package class, and the fully qualified name marks the core side.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoEventMacroHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder convert(
			com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroHolder x_CoEventMacroHolder) {
		if (x_CoEventMacroHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder ret = 
				new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder();
		// A null value stays null, because CoEventMacroConvertor's single-object overload returns
		// null for null input.
		ret.value = CoEventMacroConvertor.convert(x_CoEventMacroHolder.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroHolder convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder x_CoEventMacroHolder) {
		if (x_CoEventMacroHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroHolder ret = 
				new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroHolder();
		ret.value = CoEventMacroConvertor.convert(x_CoEventMacroHolder.value);
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[] convert(
			CoEventMacroHolder[] x_CoEventMacroHolder) {
		// A null array gives an empty array, and null elements stay null through the single-holder
		// overload.
		if (x_CoEventMacroHolder == null) {
			return (new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[0]);
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[] ret = 
				new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[x_CoEventMacroHolder.length];
		for (int i = 0; i < x_CoEventMacroHolder.length; i++) {
			ret[i] = CoEventMacroHolderConvertor.convert(x_CoEventMacroHolder[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[][] convert(
			CoEventMacroHolder[][] x_CoEventMacroHolder) {
		if (x_CoEventMacroHolder == null) {
			return (new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[0][]);
		}
		// A null row becomes an empty row, because the one-dimensional overload maps null to a
		// zero-length array. For example, {{h}, null} becomes {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[][] ret = 
				new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[x_CoEventMacroHolder.length][];
		for (int i = 0; i < x_CoEventMacroHolder.length; i++) {
			ret[i] = CoEventMacroHolderConvertor.convert(x_CoEventMacroHolder[i]);
		}
		return ret;
	}

	public static CoEventMacroHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[] x_CoEventMacroHolder) {
		// The core-to-corba overloads keep the same null rules as the corba-to-core ones.
		if (x_CoEventMacroHolder == null) {
			return (new CoEventMacroHolder[0]);
		}
		CoEventMacroHolder[] ret = new CoEventMacroHolder[x_CoEventMacroHolder.length];
		for (int i = 0; i < x_CoEventMacroHolder.length; i++) {
			ret[i] = CoEventMacroHolderConvertor.convert(x_CoEventMacroHolder[i]);
		}
		return ret;
	}

	public static CoEventMacroHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroHolder[][] x_CoEventMacroHolder) {
		if (x_CoEventMacroHolder == null) {
			return (new CoEventMacroHolder[0][]);
		}
		CoEventMacroHolder[][] ret = new CoEventMacroHolder[x_CoEventMacroHolder.length][];
		for (int i = 0; i < x_CoEventMacroHolder.length; i++) {
			ret[i] = CoEventMacroHolderConvertor.convert(x_CoEventMacroHolder[i]);
		}
		return ret;
	}

}
