package com.quadetro.aris.cltech.common.ejb.configcommon;

/**
 * Convertor class VConfTemplateHolderConvertor: This class provides all necessary
 * methods for converting objects between the different layers.
 * 
 * Target class is the transportation interface class VConfTemplateHolder.
 * 
 * Source class is the core class VConfTemplateHolder.
 */
public class VConfTemplateHolderConvertor  
{

	/**
	 * Convert from core class to LTI class
	 *
	 * @param obj instance of the core class VConfTemplateHolder
	 * 
	 * @return instance of the LTI class VConfTemplateHolder
	 */
	public static VConfTemplateHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder obj) {
		// A null holder maps to null, while a holder with a null value maps to a new holder whose
		// value is null.
		if (obj == null) {
			return null;
		}

		// No registry lookup for holders. Only the held template can be handled by a user-defined
		// convertor, inside VConfTemplateConvertor.
		VConfTemplateHolder ret = new VConfTemplateHolder();
		ret.value = com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplateConvertor.convert(obj.value);

		return ret;
	}

	/**
	 * Convert from LTI class to core class
	 *
	 * @param obj instance of the LTI class VConfTemplateHolder
	 * 
	 * @return instance of the core class VConfTemplateHolder
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder convert(VConfTemplateHolder obj) {
		if (obj == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder();
		// The template is fully converted, including its lists, so the new holder never shares the
		// source's value object.
		ret.value = com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplateConvertor.convert(obj.value);

		return ret;
	}

	/**
	 * Convert from LTI class array to core class array
	 *
	 * @param obj array of LTI objects
	 * 
	 * @return array of core objects
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[] convert(VConfTemplateHolder[] obj) {
		// A null array gives an empty array, and null holders inside it stay null.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[0];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[] ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[obj.length];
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
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[][] convert(VConfTemplateHolder[][] obj) {
		// A null row becomes a zero-length row through the one-dimensional overload.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[][] ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[obj.length][];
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
	public static VConfTemplateHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[] obj) {
		if (obj == null) {
			return new VConfTemplateHolder[0];
		}

		VConfTemplateHolder[] ret = new VConfTemplateHolder[obj.length];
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
	public static VConfTemplateHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder[][] obj) {
		if (obj == null) {
			return new VConfTemplateHolder[0][];
		}

		VConfTemplateHolder[][] ret = new VConfTemplateHolder[obj.length][];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

}
