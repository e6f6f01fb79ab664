/*
 * Converts ConfIconAttrList_tHolder between this package and the core.sysconfig class of the same
 * simple name, in both directions. It handles single holders, arrays and two-level arrays. Single
 * holders are rebuilt, with value mapped by VSysConfIconAttrStructConvertor.convert. Array
 * overloads apply the single or one-level overload to each element according to its static type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class ConfIconAttrList_tHolderConvertor {
	/**
	 * Returns null for a null holder; otherwise always a new core holder.
	 */
	public static com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder convert(
			ConfIconAttrList_tHolder holder) {
		if (holder == null)
			return null;

		com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder newHolder = new com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder();
		newHolder.value = VSysConfIconAttrStructConvertor
		.convert(holder.value);
		return newHolder;
	}

	public static ConfIconAttrList_tHolder convert(
			com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder holder) {
		if (holder == null)
			return null;

		ConfIconAttrList_tHolder __holder = new ConfIconAttrList_tHolder();
		__holder.value = VSysConfIconAttrStructConvertor.convert(holder.value);
		return __holder;
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder[] convert(
			ConfIconAttrList_tHolder[] holder) {
		// A null array becomes a length-0 array, but null entries inside a non-null array become
		// null entries, e.g. {null, h} gives {null, h'}.
		if (holder == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder[0];
		} else {
			com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder[] newHolder = new com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder[holder.length];
			for (int i = 0; i < holder.length; i++) {
				newHolder[i] = convert(holder[i]);
			}
			return newHolder;
		}
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder[][] convert(
			ConfIconAttrList_tHolder[][] holder) {
		// Rows are mapped by the one-level overload, so a null row yields an empty row rather than
		// null.
		if (holder == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder[0][];
		} else {
			com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder[][] newHolder = new com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder[holder.length][];
			for (int i = 0; i < holder.length; i++) {
				newHolder[i] = convert(holder[i]);
			}
			return newHolder;
		}
	}

	public static ConfIconAttrList_tHolder[] convert(
			com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder[] holder) {
		// Core-to-corba counterpart with the same rule: null array to empty array, null element to
		// null.
		if (holder == null) {
			return new ConfIconAttrList_tHolder[0];
		} else {
			ConfIconAttrList_tHolder[] __holder = new ConfIconAttrList_tHolder[holder.length];
			for (int i = 0; i < holder.length; i++) {
				__holder[i] = convert(holder[i]);
			}
			return __holder;
		}
	}

	public static ConfIconAttrList_tHolder[][] convert(
			com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder[][] holder) {
		// Null rows again come out as empty rows, because each row goes through the one-level
		// overload.
		if (holder == null) {
			return new ConfIconAttrList_tHolder[0][];
		} else {
			ConfIconAttrList_tHolder[][] __holder = new ConfIconAttrList_tHolder[holder.length][];
			for (int i = 0; i < holder.length; i++) {
				__holder[i] = convert(holder[i]);
			}
			return __holder;
		}
	}
}
