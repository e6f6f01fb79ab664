package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Helper class that converts the objects from the corba interface to "internal"
 * objects and vice versa. Additionally it converts arrays of these objects.
 */
public class VXMIExportResultHolderConvertor {

	/**
	 * Convert an object from the corba interface to an "internal" object
	 * 
	 * @param object
	 *            An instance of the corba interface
	 * @return Either null or the "internal" representation of the object
	 */
	public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder convert(VXMIExportResultHolder object) {
		if (object == null) {
			return null;
		}
		// A new holder is built on every call, and whatever VXMIExportResultConvertor returns for
		// the nested value is stored unchanged.
		com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder result = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder();
		result.value = VXMIExportResultConvertor.convert(object.value);
		return result;
	}

	/**
	 * Convert an object to the corba interface
	 * 
	 * @param object
	 *            Either null or an "internal" object
	 * @return Null or an instance of the corba interface
	 */
	public static VXMIExportResultHolder convert(com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder object) {
		if (object == null) {
			return null;
		}
		VXMIExportResultHolder result = new VXMIExportResultHolder();
		// The nested value goes through VXMIExportResultConvertor, so this holder's result depends
		// on that convertor, including when value is null.
		result.value = VXMIExportResultConvertor.convert(object.value);
		return result;
	}

	/**
	 * Convert a one-dimensional array from the corba interface to "internal"
	 * representations
	 * 
	 * @param array
	 *            An array of instances of the corba interface objects
	 * @return Either an empty array (if the array was null) or an array
	 *         containing all the converted objects (i.e. null if the objects
	 *         were null)
	 */
	public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[] convert(VXMIExportResultHolder[] array) {
		if (array == null) {
			// A null array gives an empty array, never null, so callers can loop over the result
			// without a null check.
			return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[0];
		} else {
			// The result keeps the input length and order; a null element stays null at the same
			// index because the single-object convert returns null for it.
			com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[] result = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[array.length];
			for (int i=0; i<array.length; i++) {
				result[i] = convert(array[i]);
			}
			return result;
		}
	}

	/**
	 * Convert a two-dimensional array from the corba interface to "internal"
	 * representations
	 * 
	 * @param array
	 *            An array of arrays of instances of the corba interface objects
	 * @return Either an empty array (if the outer array was null) or an array
	 *         containing all the arrays which were returned by calling
	 *         {@link #convert(VXMIExportResultHolder[])} with each of the inner arrays.
	 */
	public static com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[][] convert(VXMIExportResultHolder[][] array) {
		if (array == null) {
			// A null outer array gives an empty array, but a null inner array becomes an empty
			// row, not a null row.
			return new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[0][];
		} else {
			// Only the outer dimension is allocated here; each row comes from the one-dimensional
			// convert, so rows keep their own lengths.
			com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[array.length][];
			for (int i=0; i<array.length; i++) {
				result[i] = convert(array[i]);
			}
			return result;
		}
	}

	/**
	 * Convert a one-dimensional array to representations of the corba interface
	 * 
	 * @param array
	 *            An array of "internal" objects
	 * @return Either an empty array (if the array was null) or an array
	 *         containing all the converted objects (i.e. null if the objects
	 *         were null)
	 */
	public static VXMIExportResultHolder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[] array) {
		if (array == null) {
			return new VXMIExportResultHolder[0];
		} else {
			VXMIExportResultHolder[] result = new VXMIExportResultHolder[array.length];
			for (int i=0; i<array.length; i++) {
				result[i] = convert(array[i]);
			}
			return result;
		}
	}

	/**
	 * Convert a two-dimensional array to representations of the corba interface
	 * 
	 * @param array
	 *            An array of arrays of "internal" objects
	 * @return Either an empty array (if the outer array was null) or an array
	 *         containing all the arrays which were returned by calling
	 *         {@link #convert(com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[])} with each of the inner arrays.
	 */
	public static VXMIExportResultHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResultHolder[][] array) {
		if (array == null) {
			// The same null rules apply as in the opposite direction: an empty outer array for
			// null, and empty rows for null inner arrays.
			return new VXMIExportResultHolder[0][];
		} else {
			VXMIExportResultHolder[][] result = new VXMIExportResultHolder[array.length][];
			for (int i=0; i<array.length; i++) {
				result[i] = convert(array[i]);
			}
			return result;
		}
	}

}
