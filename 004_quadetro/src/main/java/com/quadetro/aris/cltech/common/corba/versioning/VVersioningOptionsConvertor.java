/*
 * Copies VVersioningOptions between the corba and core versioning packages, in both directions,
 * for single structs, arrays and two-dimensional arrays. The single overloads create a new struct
 * and copy the int depth and the three booleans field by field. The array overloads call the
 * single overload for each element, and the two-dimensional ones call the array overload for each
 * row. Null structs give null, and null arrays of either rank give empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class VVersioningOptionsConvertor {
	/**
	 * All four fields are primitives, so the copy shares nothing with the argument; a later change
	 * to either struct does not affect the other.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions convert(final com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions aValue) {
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions ret = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions();
		ret.m_LinkedModelDepth = aValue.m_LinkedModelDepth;
		ret.m_bConsiderBorderAssignments = aValue.m_bConsiderBorderAssignments;
		ret.m_bConsiderBorderCxnDefs = aValue.m_bConsiderBorderCxnDefs;
		ret.m_bRecurseChildGroups = aValue.m_bRecurseChildGroups;
		return ret;
	}
	/**
	 * Reverse direction; a field added to the struct must be copied in both single overloads, or
	 * it keeps its default of 0 or false.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions convert(final com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions aValue) {
		if (aValue == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions ret = new com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions();
		ret.m_LinkedModelDepth = aValue.m_LinkedModelDepth;
		ret.m_bConsiderBorderAssignments = aValue.m_bConsiderBorderAssignments;
		ret.m_bConsiderBorderCxnDefs = aValue.m_bConsiderBorderCxnDefs;
		ret.m_bRecurseChildGroups = aValue.m_bRecurseChildGroups;
		return ret;
	}

	/**
	 * Same length as the input; a null element maps to null.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[] convert(final com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions[] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[0];
		}
		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[] ret = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[aValue.length];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * Null rows become empty rows through the array overload: {null} gives {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[][] convert(final com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions[][] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[0][];
		}
		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[][] ret = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[aValue.length][];
		for (int lv = 0; lv < aValue.length; lv++) {
        	ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * A null input gives new VVersioningOptions[0], never null.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions[] convert(final com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions[0];
		}
		com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions[] ret = new com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions[aValue.length];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
	/**
	 * Converts each row in turn; the outer array in the result is never null.
	 */
	public static com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions[][] convert(final com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions[][] aValue) {
		if (aValue == null) {
			return new com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions[0][];
		}
		com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions[][] ret = new com.quadetro.aris.cltech.common.corba.versioning.VVersioningOptions[aValue.length][];
		for (int lv = 0; lv < aValue.length; lv++) {
			ret[lv] = convert(aValue[lv]);
		}
		return ret;
	}
}
