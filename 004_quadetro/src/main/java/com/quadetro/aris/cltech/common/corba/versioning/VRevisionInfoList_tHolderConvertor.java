/*
 * Converts VRevisionInfoList_tHolder objects between the corba and core versioning packages, in
 * both directions, for single holders, arrays and two-dimensional arrays. A single holder becomes
 * a fresh holder, and its whole array value is handed to VRevisionInfoConvertor. Arrays map each
 * element through the single overload, and two-dimensional arrays map each row through the array
 * overload. Null holders give null, and null arrays of either rank give empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class VRevisionInfoList_tHolderConvertor {
	/**
	 * The held array is converted as one unit by VRevisionInfoConvertor, not element by element
	 * here.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder convert(final com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder aValue) {
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder ret = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder();
		ret.value = VRevisionInfoConvertor.convert(aValue.value);
		return ret;
	}
	/**
	 * Core-to-corba counterpart of the overload above; a null holder gives null.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder convert(final com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder aValue) {
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder ret = new com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder();
		ret.value = VRevisionInfoConvertor.convert(aValue.value);
		return ret;
	}

	/**
	 * The result has the input's length; null entries stay null because the single overload
	 * returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[] convert(final com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder[] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[aValue.length];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * Each row uses the array overload, so a null row turns into a zero-length row: {null, {h}}
	 * gives {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[][] convert(final com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder[][] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[aValue.length][];
		for (int lv = 0; lv < aValue.length; lv++) {
        	ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * A null array gives a zero-length array rather than null; three entries give three converted
	 * entries in the same order.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder[] convert(final com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder[] ret = new com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder[aValue.length];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * Rows are converted independently, and the outer length always equals the input's.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder[][] convert(final com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[][] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder[][] ret = new com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoList_tHolder[aValue.length][];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
}
