package com.quadetro.aris.cltech.common.ejb.configcommon;

/**
 * Convertor class VConfTemplSymbolHolderConvertor: This class provides all necessary
 * methods for converting objects between the different layers.
 * 
 * Target class is the transportation interface class VConfTemplSymbolHolder.
 * 
 * Source class is the core class VConfTemplSymbolHolder.
 */
public class VConfTemplSymbolHolderConvertor  
{

	/**
	 * Convert from core class to LTI class
	 *
	 * @param obj instance of the core class VConfTemplSymbolHolder
	 * 
	 * @return instance of the LTI class VConfTemplSymbolHolder
	 */
	public static VConfTemplSymbolHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder obj) {
		// A null holder maps to null, but a holder whose value is null maps to a new holder with a
		// null value.
		if (obj == null) {
			return null;
		}

		// No registry lookup happens at holder level. A user-defined convertor applies only to the
		// held symbol, inside VConfTemplSymbolConvertor.
		VConfTemplSymbolHolder ret = new VConfTemplSymbolHolder();
		// A new holder is always built, so the result is never the source holder object itself.
		ret.value = com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplSymbolConvertor.convert(obj.value);

		return ret;
	}

	/**
	 * Convert from LTI class to core class
	 *
	 * @param obj instance of the LTI class VConfTemplSymbolHolder
	 * 
	 * @return instance of the core class VConfTemplSymbolHolder
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder convert(VConfTemplSymbolHolder obj) {
		if (obj == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder();
		ret.value = com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplSymbolConvertor.convert(obj.value);

		return ret;
	}

	/**
	 * Convert from LTI class array to core class array
	 *
	 * @param obj array of LTI objects
	 * 
	 * @return array of core objects
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[] convert(VConfTemplSymbolHolder[] obj) {
		// A null array gives an empty array, and null holders inside it stay null at the same
		// index.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[0];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[] ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[obj.length];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

	/**
	 * Convert from LTI class array to core class array
	 *
	 * @param obj array of LTI objects
	 * 
	 * @return array of core objects
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[][] convert(VConfTemplSymbolHolder[][] obj) {
		// A null row becomes a zero-length row, because the one-dimensional overload returns an
		// empty array for null.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[][] ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[obj.length][];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

	/**
	 * Convert from core class array to LTI class array.
	 *
	 * @param obj the core class array
	 * 
	 * @return the LTI array
	 */
	public static VConfTemplSymbolHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[] obj) {
		if (obj == null) {
			return new VConfTemplSymbolHolder[0];
		}

		VConfTemplSymbolHolder[] ret = new VConfTemplSymbolHolder[obj.length];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

	/**
	 * Convert from core class array to LTI class array.
	 *
	 * @param obj the core class array
	 * 
	 * @return the LTI array
	 */
	public static VConfTemplSymbolHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[][] obj) {
		if (obj == null) {
			return new VConfTemplSymbolHolder[0][];
		}

		VConfTemplSymbolHolder[][] ret = new VConfTemplSymbolHolder[obj.length][];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

}
