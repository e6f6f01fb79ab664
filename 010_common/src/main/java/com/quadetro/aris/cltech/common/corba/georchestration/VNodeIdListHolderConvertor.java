/*
 * Copies VNodeIdListHolder objects between the core.georchestration and corba packages, in either
 * direction. It handles single holders and one- and two-dimensional arrays, and the overload is
 * picked by the parameter's declared type. Each single conversion allocates a fresh holder and
 * hands its node id array to VNodeIdConvertor, and the array forms call the single form element by
 * element. A null holder converts to null, while a null array converts to a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * The Class VNodeIdListHolderConvertor.
 */
public class VNodeIdListHolderConvertor {

	/**
	 * Convert.
	 * 
	 * @param thriftObject
	 *            the core object
	 * @return the corba object
	 */
	public static VNodeIdListHolder convert(
			com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder thriftObject) {
		// Returning null here lets a null slot in an array input come through as a null slot in
		// the output.
		if (thriftObject == null) {
			return null;
		}
		VNodeIdListHolder cObject = new VNodeIdListHolder();

		// Only the value field is carried over, and the holder itself is newly built, so the
		// result never is the input holder instance.
		cObject.value = VNodeIdConvertor.convert(thriftObject.value);

		return cObject;
	}

	/**
	 * Convert.
	 * 
	 * @param cObject
	 *            the corba object
	 * @return the core object
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder convert(
			VNodeIdListHolder cObject) {
		if (cObject == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder thriftObject =
				new com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder();

		thriftObject.value = VNodeIdConvertor.convert(cObject.value);

		return thriftObject;
	}

	/**
	 * Convert.
	 * 
	 * @param cObject
	 *            the corba objects
	 * @return the VNodeIdListHolder[]
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[] convert(
			VNodeIdListHolder[] cObject) {
		// A null array gives a new zero-length array instead of null. A three-element input gives
		// three elements, each converted at the same index.
		if (cObject == null) {
			return new com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[] thriftObject =
				new com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[cObject.length];
		for (int i = 0; i < cObject.length; i++) {
			thriftObject[i] = convert(cObject[i]);
		}
		return thriftObject;
	}

	/**
	 * Convert.
	 * 
	 * @param cObject
	 *            the corba objects
	 * @return the VNodeIdListHolder[][]
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[][] convert(
			VNodeIdListHolder[][] cObject) {
		// Rows are converted through the one-dimensional form, so a null row becomes an empty
		// array: {null, {h}} turns into {{}, {h'}}.
		if (cObject == null) {
			return new com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[][] thriftObject =
				new com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[cObject.length][];
		for (int i = 0; i < cObject.length; i++) {
			thriftObject[i] = convert(cObject[i]);
		}
		return thriftObject;
	}

	/**
	 * Convert list.
	 * 
	 * @param thriftObject
	 *            the core objects
	 * @return the corba objects
	 */
	public static VNodeIdListHolder[] convert(
			com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[] thriftObject) {
		if (thriftObject == null) {
			return new VNodeIdListHolder[0];
		}
		VNodeIdListHolder[] cObject =
				new VNodeIdListHolder[thriftObject.length];
		for (int i = 0; i < thriftObject.length; i++) {
			cObject[i] = convert(thriftObject[i]);
		}
		return cObject;
	}

	/**
	 * Convert.
	 * 
	 * @param thriftObject
	 *            the core objects
	 * @return the VNodeIdListHolder[][]
	 */
	public static VNodeIdListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.georchestration.VNodeIdListHolder[][] thriftObject) {
		// Null handling is the same toward the corba side: a null outer array gives a zero-length
		// array, and null rows give empty rows.
		if (thriftObject == null) {
			return new VNodeIdListHolder[0][];
		}
		VNodeIdListHolder[][] cObject =
				new VNodeIdListHolder[thriftObject.length][];
		for (int i = 0; i < thriftObject.length; i++) {
			cObject[i] = convert(thriftObject[i]);
		}
		return cObject;
	}
}
