package com.quadetro.aris.cltech.common.ejb.mtadmin;

/**
 * Provides (de-) convertion of VMTCategoryInfoList_tHolder-implementations and arrays of them.
 * 
 */
public class VMTCategoryInfoList_tHolderConvertor {

	/**
	 * Converts a VMTCategoryInfoList_tHolder to its matching com.quadetro.aris.cltech.common.core.mtadmin implementation.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder convert(VMTCategoryInfoList_tHolder cl) {
		// A null holder gives null. A holder whose value is null gives a holder with an empty
		// array, because the array overload of VMTCategoryInfoConvertor never returns null.
		if (cl == null) {
			return (null);
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder ss = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder();
		// Each element goes through VMTCategoryInfoConvertor, including any user-defined
		// converter. Null elements stay null.
		ss.value = VMTCategoryInfoConvertor.convert(cl.value);
		return (ss);
	}

	/**
	 * Converts a com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder to the corresponding VMTCategoryInfoList_tHolder-implementation.
	 */
	public static VMTCategoryInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder i) {
		if (i == null) {
			return (null);
		}
		VMTCategoryInfoList_tHolder cl = new VMTCategoryInfoList_tHolder();
		cl.value = VMTCategoryInfoConvertor.convert(i.value);
		return (cl);
	}

	/**
	 * Converts an array of VMTCategoryInfoList_tHolder-implementations to the matching array of com.quadetro.aris.cltech.common.core.mtadmin-implementations.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[] convert(VMTCategoryInfoList_tHolder[] cls) {
		// A null array gives an empty array, and null holders inside it stay null.
		if (cls == null) {
			return (new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[0]);
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[] ssArr = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[cls.length];
		for(int i = 0; i < cls.length; i++)
			ssArr[i] = convert(cls[i]);
		return (ssArr);
	}

	/**
	 * Converts a 2-dimensional array of VMTCategoryInfoList_tHolder-implementations to the matching array of com.quadetro.aris.cltech.common.core.mtadmin-implementations.
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[][] convert(VMTCategoryInfoList_tHolder[][] cls) {
		// Null rows become empty rows, so {null, {h}} gives {{}, {h'}}.
		if (cls == null) {
			return (new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[0][]);
		}
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[][] ssArr = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[cls.length][];
		for(int i = 0; i < cls.length; i++)
			ssArr[i] = convert(cls[i]);
		return (ssArr);
	}

	/**
	 * Converts an array of com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder to the matching array of VMTCategoryInfoList_tHolder-implementations.
	 */
	public static VMTCategoryInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[] ss) {
		// Mirrors the forward direction: a null array gives an empty array, and null entries stay
		// null.
		if (ss == null) {
			return (new VMTCategoryInfoList_tHolder[0]);
		}
		VMTCategoryInfoList_tHolder[] clArr = new VMTCategoryInfoList_tHolder[ss.length];
		for(int i = 0; i < ss.length; i++)
			clArr[i] = convert(ss[i]);
		return (clArr);
	}

	/**
	 * Converts a 2-dimensional array of com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder to the matching array of VMTCategoryInfoList_tHolder-implementations.
	 */
	public static VMTCategoryInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoList_tHolder[][] ss) {
		// A null outer array or null row becomes empty in the result.
		if (ss == null) {
			return (new VMTCategoryInfoList_tHolder[0][]);
		}
		VMTCategoryInfoList_tHolder[][] clArr = new VMTCategoryInfoList_tHolder[ss.length][];
		for(int i = 0; i < ss.length; i++)
			clArr[i] = convert(ss[i]);
		return (clArr);
	}

}
