package com.quadetro.aris.cltech.common.ejb.mtadmin;

/**
 * Provides (de-) convertion of VMTCategoryInfoHolder-implementations and arrays of them.
 * 
 */
public class VMTCategoryInfoHolderConvertor {

	/**
	 * Converts a VMTCategoryInfoHolder to its matching com.quadetro.aris.cltech.common.core.mtadmin implementation.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder convert(VMTCategoryInfoHolder cl) {
		// A null holder gives null. A holder with a null value gives a new holder whose value is
		// null, because VMTCategoryInfoConvertor returns null for null.
		if (cl == null) {
			return (null);
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder ss = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder();
		// Going through VMTCategoryInfoConvertor means a user-defined converter registered for
		// VMTCategoryInfo applies here too.
		ss.value = VMTCategoryInfoConvertor.convert(cl.value);
		return (ss);
	}

	/**
	 * Converts a com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder to the corresponding VMTCategoryInfoHolder-implementation.
	 */
	public static VMTCategoryInfoHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder i) {
		if (i == null) {
			return (null);
		}
		VMTCategoryInfoHolder cl = new VMTCategoryInfoHolder();
		cl.value = VMTCategoryInfoConvertor.convert(i.value);
		return (cl);
	}

	/**
	 * Converts an array of VMTCategoryInfoHolder-implementations to the matching array of com.quadetro.aris.cltech.common.core.mtadmin-implementations.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[] convert(VMTCategoryInfoHolder[] cls) {
		// A null array gives an empty array, and null entries stay null.
		if (cls == null) {
			return (new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[0]);
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[] ssArr = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[cls.length];
		for(int i = 0; i < cls.length; i++)
			ssArr[i] = convert(cls[i]);
		return (ssArr);
	}

	/**
	 * Converts a 2-dimensional array of VMTCategoryInfoHolder-implementations to the matching array of com.quadetro.aris.cltech.common.core.mtadmin-implementations.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[][] convert(VMTCategoryInfoHolder[][] cls) {
		// Null rows become empty rows, so {null} gives {{}}.
		if (cls == null) {
			return (new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[0][]);
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[][] ssArr = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[cls.length][];
		for(int i = 0; i < cls.length; i++)
			ssArr[i] = convert(cls[i]);
		return (ssArr);
	}

	/**
	 * Converts an array of com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder to the matching array of VMTCategoryInfoHolder-implementations.
	 */
	public static VMTCategoryInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[] ss) {
		// Mirrors the forward direction: a null array gives an empty array, and null entries stay
		// null.
		if (ss == null) {
			return (new VMTCategoryInfoHolder[0]);
		}
		VMTCategoryInfoHolder[] clArr = new VMTCategoryInfoHolder[ss.length];
		for(int i = 0; i < ss.length; i++)
			clArr[i] = convert(ss[i]);
		return (clArr);
	}

	/**
	 * Converts a 2-dimensional array of com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder to the matching array of VMTCategoryInfoHolder-implementations.
	 */
	public static VMTCategoryInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[][] ss) {
		// A null outer array or null row becomes empty, so nulls are not preserved.
		if (ss == null) {
			return (new VMTCategoryInfoHolder[0][]);
		}
		VMTCategoryInfoHolder[][] clArr = new VMTCategoryInfoHolder[ss.length][];
		for(int i = 0; i < ss.length; i++)
			clArr[i] = convert(ss[i]);
		return (clArr);
	}

}
