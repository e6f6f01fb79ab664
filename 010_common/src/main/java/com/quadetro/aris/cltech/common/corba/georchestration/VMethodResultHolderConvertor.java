/*
 * Converts VMethodResultHolder objects between the core.georchestration package and this corba
 * package, in both directions. It handles single objects and one- and two-dimensional arrays, and
 * the overload is chosen by the argument's declared type. The array forms loop over the input and
 * call the single-object form of the same direction, which creates a new holder and passes its
 * value through VMethodResultConvertor. A null holder becomes null and a null array becomes an
 * empty one.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * The Class VMethodResultHolderConvertor.
 */
public class VMethodResultHolderConvertor {

	/**
	 * Convert.
	 * 
	 * @param thriftObject
	 *            the core object
	 * @return the corba object
	 */
	public static VMethodResultHolder convert(
			com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder thriftObject) {
		// A null holder maps to null rather than to an empty holder, so null elements keep their
		// place inside converted arrays.
		if (thriftObject == null) {
			return null;
		}
		VMethodResultHolder cObject = new VMethodResultHolder();

		cObject.value = VMethodResultConvertor.convert(thriftObject.value);

		return cObject;
	}

	/**
	 * Convert.
	 * 
	 * @param cObject
	 *            the corba object
	 * @return the core object
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder convert(
			VMethodResultHolder cObject) {
		if (cObject == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder thriftObject =
				new com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder();

		thriftObject.value = VMethodResultConvertor.convert(cObject.value);

		return thriftObject;
	}

	/**
	 * Convert.
	 * 
	 * @param cObject
	 *            the corba objects
	 * @return the VMethodResultHolder[]
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[] convert(
			VMethodResultHolder[] cObject) {
		// Unlike the single-object form, a null array yields a zero-length array, so code
		// iterating the result needs no null check.
		if (cObject == null) {
			return new com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[0];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[] thriftObject =
				new com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[cObject.length];
		for (int i = 0; i < cObject.length; i++) {
			// Each element keeps its index, and a null element stays null in the output.
			thriftObject[i] = convert(cObject[i]);
		}
		return thriftObject;
	}

	/**
	 * Convert.
	 * 
	 * @param cObject
	 *            the corba objects
	 * @return the VMethodResultHolder[][]
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[][] convert(
			VMethodResultHolder[][] cObject) {
		// Worked example: input {{h, null}, null} gives {{h', null}, {}}, because the outer loop
		// hands the null row to the one-dimensional form, which returns an empty array.
		if (cObject == null) {
			return new com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[][] thriftObject =
				new com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[cObject.length][];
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
	public static VMethodResultHolder[] convert(
			com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[] thriftObject) {
		// The same rule holds in the opposite direction: null becomes a corba array of length
		// zero.
		if (thriftObject == null) {
			return new VMethodResultHolder[0];
		}
		VMethodResultHolder[] cObject =
				new VMethodResultHolder[thriftObject.length];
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
	 * @return the VMethodResultHolder[][]
	 */
	public static VMethodResultHolder[][] convert(
			com.quadetro.aris.cltech.common.core.georchestration.VMethodResultHolder[][] thriftObject) {
		if (thriftObject == null) {
			return new VMethodResultHolder[0][];
		}
		VMethodResultHolder[][] cObject =
				new VMethodResultHolder[thriftObject.length][];
		for (int i = 0; i < thriftObject.length; i++) {
			cObject[i] = convert(thriftObject[i]);
		}
		return cObject;
	}
}
