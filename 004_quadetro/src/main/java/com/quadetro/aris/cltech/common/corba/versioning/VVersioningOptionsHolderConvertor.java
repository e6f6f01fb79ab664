/*
 * Converts VVersioningOptionsHolder objects between the corba and core versioning packages, in
 * both directions, for single holders, arrays and two-dimensional arrays. A single holder becomes
 * a fresh holder whose value goes through VVersioningOptionsConvertor, which copies the four
 * option fields into a new struct or returns null for null. Arrays map each element through the
 * single overload, and two-dimensional arrays map each row through the array overload. Null arrays
 * come back empty.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class VVersioningOptionsHolderConvertor {
	/**
	 * A holder whose value is null yields a fresh holder whose value is also null.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder convert(final com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder aValue) {
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder ret = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder();
		ret.value = VVersioningOptionsConvertor.convert(aValue.value);
		return ret;
	}
	/**
	 * Core-to-corba counterpart; a null holder gives null, not an empty holder.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder convert(final com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder aValue) {
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder ret = new com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder();
		ret.value = VVersioningOptionsConvertor.convert(aValue.value);
		return ret;
	}

	/**
	 * Null elements stay null, and the result length equals the input length.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[] convert(final com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder[] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[0];
		}
		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[] ret = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[aValue.length];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * Each row goes through the array overload, so {null, {h}} becomes {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[][] convert(final com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder[][] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[][] ret = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[aValue.length][];
		for (int lv = 0; lv < aValue.length; lv++) {
        	ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * A null input array gives a zero-length array.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder[] convert(final com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder[] ret = new com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder[aValue.length];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * The outer length matches the input, and each null row becomes a zero-length row.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder[][] convert(final com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[][] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder[][] ret = new com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptionsHolder[aValue.length][];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
}
