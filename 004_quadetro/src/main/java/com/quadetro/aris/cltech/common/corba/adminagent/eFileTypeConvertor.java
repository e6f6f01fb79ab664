/*
 * Converts eFileType between the CORBA and core adminagent packages by passing the integer value
 * to the other type's from_int; for example, CORBA LOG, value 1, becomes the core instance for 1.
 * Single values, arrays and two-level arrays are handled in both directions, with the array forms
 * built on the single-value ones.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class eFileTypeConvertor {
	public static com.quadetro.aris.cltech.common.core.adminagent.eFileType convert(
			eFileType pv) {
		// Null passes through as null.
		if (pv  == null) return null;
		return com.quadetro.aris.cltech.common.core.adminagent.eFileType.from_int(pv.value());
	}

	public static eFileType convert(
			com.quadetro.aris.cltech.common.core.adminagent.eFileType r) {
		if (r  == null) return null;
		return eFileType.from_int(r.value());
	}

	public static eFileType[] convert(
			com.quadetro.aris.cltech.common.core.adminagent.eFileType[] r) {
		eFileType[] ret;
		if (r == null) {
			// A null array gives an empty array, while null entries within an array stay null.
			ret = new eFileType[0];
		} else {
			ret = new eFileType[r.length];
			for (int idx = 0; idx < r.length; idx++) {
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}

	public static eFileType[][] convert(
			com.quadetro.aris.cltech.common.core.adminagent.eFileType[][] r) {
		eFileType[][] ret;
		if (r == null) {
			ret = new eFileType[0][];
		} else {
			ret = new eFileType[r.length][];
			for (int idx = 0; idx < r.length; idx++) {
				// Each row uses the one-level overload, so a null row becomes an empty array.
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.eFileType[] convert(
			eFileType[] r) {
		com.quadetro.aris.cltech.common.core.adminagent.eFileType[] ret;
		if (r == null) {
			// The same null rules apply in the core direction.
			ret = new com.quadetro.aris.cltech.common.core.adminagent.eFileType[0];
		} else {
			ret = new com.quadetro.aris.cltech.common.core.adminagent.eFileType[r.length];
			for (int idx = 0; idx < r.length; idx++) {
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.eFileType[][] convert(
			eFileType[][] r) {
		com.quadetro.aris.cltech.common.core.adminagent.eFileType[][] ret;
		if (r == null) {
			ret = new com.quadetro.aris.cltech.common.core.adminagent.eFileType[0][];
		} else {
			ret = new com.quadetro.aris.cltech.common.core.adminagent.eFileType[r.length][];
			for (int idx = 0; idx < r.length; idx++) {
				ret[idx] = convert(r[idx]);
			}
		}
		return ret;
	}
}
