/*
 * Translates holder objects, each wrapping one value field, between this package's
 * VMTCategoryAndPatternsInfoList_tHolder and the same-named class in the core mtadmin package. It
 * works in both directions and for single holders, arrays and arrays of arrays. Each single-holder
 * overload allocates a fresh target and passes the wrapped value to
 * VMTCategoryAndPatternsInfoConvertor.convert. The array overloads call the single-holder overload
 * per element, and the two-dimensional ones call the one-dimensional overload per row. A null
 * holder maps to null, while a null array maps to a zero-length array, and no state is kept
 * between calls.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

/**
 * Provides (de-) convertion of VMTCategoryAndPatternsInfoList_tHolder-implementations and arrays of them.
 * 
 */
public class VMTCategoryAndPatternsInfoList_tHolderConvertor {

	/**
	 * Converts a VMTCategoryAndPatternsInfoList_tHolder to its matching com.quadetro.aris.cltech.common.core.mtadmin implementation.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder convert(VMTCategoryAndPatternsInfoList_tHolder cl) {
		// A null holder yields null rather than an empty holder, so callers must still check the
		// result; the array overloads rely on this to leave null elements as null slots.
		if (cl == null) {
			return (null);
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder ss = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder();
		// The value field is the only one carried over; it is handed to the
		// VMTCategoryAndPatternsInfoConvertor overload chosen by the static type of cl.value.
		ss.value = VMTCategoryAndPatternsInfoConvertor.convert(cl.value);
		return (ss);
	}

	/**
	 * Converts a com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder to the corresponding VMTCategoryAndPatternsInfoList_tHolder-implementation.
	 */
	public static VMTCategoryAndPatternsInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder i) {
		if (i == null) {
			return (null);
		}
		VMTCategoryAndPatternsInfoList_tHolder cl = new VMTCategoryAndPatternsInfoList_tHolder();
		// Mirrors the core-to-here direction: the same null rule and the same single field, routed
		// through the opposite overload of VMTCategoryAndPatternsInfoConvertor.
		cl.value = VMTCategoryAndPatternsInfoConvertor.convert(i.value);
		return (cl);
	}

	/**
	 * Converts an array of VMTCategoryAndPatternsInfoList_tHolder-implementations to the matching array of com.quadetro.aris.cltech.common.core.mtadmin-implementations.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[] convert(VMTCategoryAndPatternsInfoList_tHolder[] cls) {
		// Unlike the single-holder overload, a null array becomes a zero-length array, so callers
		// iterating the result need no null check; a null element inside a non-null array still
		// maps to null.
		if (cls == null) {
			return (new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[0]);
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[] ssArr = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[cls.length];
		// Index positions are kept, so {h0, null, h2} becomes {h0', null, h2'} with length 3.
		for(int i = 0; i < cls.length; i++)
			ssArr[i] = convert(cls[i]);
		return (ssArr);
	}

	/**
	 * Converts a 2-dimensional array of VMTCategoryAndPatternsInfoList_tHolder-implementations to the matching array of com.quadetro.aris.cltech.common.core.mtadmin-implementations.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[][] convert(VMTCategoryAndPatternsInfoList_tHolder[][] cls) {
		// A null outer array gives a zero-length outer array. Because each row goes through the
		// one-dimensional overload, a null row becomes an empty row rather than null: {null, {h}}
		// maps to {{}, {h'}}.
		if (cls == null) {
			return (new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[0][]);
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[][] ssArr = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[cls.length][];
		// Rows are converted independently and may differ in length, which is why the outer array
		// is created with its inner dimension left unset.
		for(int i = 0; i < cls.length; i++)
			ssArr[i] = convert(cls[i]);
		return (ssArr);
	}

	/**
	 * Converts an array of com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder to the matching array of VMTCategoryAndPatternsInfoList_tHolder-implementations.
	 */
	public static VMTCategoryAndPatternsInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[] ss) {
		// A null input gives a zero-length array; null elements come back as null from the
		// single-holder overload.
		if (ss == null) {
			return (new VMTCategoryAndPatternsInfoList_tHolder[0]);
		}
		VMTCategoryAndPatternsInfoList_tHolder[] clArr = new VMTCategoryAndPatternsInfoList_tHolder[ss.length];
		for(int i = 0; i < ss.length; i++)
			clArr[i] = convert(ss[i]);
		return (clArr);
	}

	/**
	 * Converts a 2-dimensional array of com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder to the matching array of VMTCategoryAndPatternsInfoList_tHolder-implementations.
	 */
	public static VMTCategoryAndPatternsInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[][] ss) {
		// Same row rule as the opposite direction: a null row becomes a zero-length row, not null.
		if (ss == null) {
			return (new VMTCategoryAndPatternsInfoList_tHolder[0][]);
		}
		VMTCategoryAndPatternsInfoList_tHolder[][] clArr = new VMTCategoryAndPatternsInfoList_tHolder[ss.length][];
		for(int i = 0; i < ss.length; i++)
			clArr[i] = convert(ss[i]);
		return (clArr);
	}

}
