/*
 * Converts VRevisionInfoHolder objects between the corba and core versioning packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. A single holder becomes a
 * fresh holder whose value is passed through VRevisionInfoConvertor. Arrays convert each element
 * through the single overload, and two-dimensional arrays convert each row through the array
 * overload. A null holder yields null, while a null array of either rank yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class VRevisionInfoHolderConvertor {
	/**
	 * Builds a new core holder rather than reusing the argument; a null argument returns null.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder convert(final com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder aValue) {
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder ret = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder();
		ret.value = VRevisionInfoConvertor.convert(aValue.value);
		return ret;
	}
	public static com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder convert(final com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder aValue) {
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder ret = new com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder();
		ret.value = VRevisionInfoConvertor.convert(aValue.value);
		return ret;
	}

	/**
	 * Converts element by element; null elements stay null in the result because the single
	 * overload returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[] convert(final com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder[] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[0];
		}
		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[] ret = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[aValue.length];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * Rows go through the array overload, so a null row becomes an empty row: {{h}, null} converts
	 * to {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[][] convert(final com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder[][] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[][] ret = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[aValue.length][];
		for (int lv = 0; lv < aValue.length; lv++) {
        	ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * Mirror of the corba-to-core array overload: a null array gives length 0, and null elements
	 * stay null.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder[] convert(final com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder[] ret = new com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder[aValue.length];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * Handles rows like the other two-dimensional overload: a null row comes back as a zero-length
	 * array, not null.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder[][] convert(final com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[][] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder[][] ret = new com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHolder[aValue.length][];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
}
