package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Converts eARISAlignModelType represented by eARISAlignModelType in
 * xmlimport namespace.
 *
 */
public class eARISAlignModelTypeConvertor {

	/**
	 * @param toConvert
	 *            eARISAlignModelType to convert from
	 * @return converted eARISAlignModelType
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType convert(
			eARISAlignModelType toConvert) {
		// Conversion goes through the integer value, so both enum types must give each constant
		// the same number. A null input yields null.
		if (toConvert == null) {
			return null;
		}
		return com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType
				.from_int(toConvert.value());
	}

	/**
	 * @param toConvert
	 *            eARISAlignModelType to convert from
	 * @return converted eARISAlignModelType
	 */
	public static eARISAlignModelType convert(
			com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType toConvert) {
		if (toConvert == null) {
			return null;
		}
		return eARISAlignModelType.from_int(toConvert.value());
	}

	/**
	 * @param toConvert
	 *            eARISAlignModelType array to convert from
	 * @return converted eARISAlignModelType array
	 */
	public static eARISAlignModelType[] convert(
			com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[] toConvert) {
		// A null array yields an empty array, not null, unlike the single-value convert. Null
		// elements stay null.
		if (toConvert == null) {
			return new eARISAlignModelType[0];
		}

		eARISAlignModelType[] converted = new eARISAlignModelType[toConvert.length];
		for (int i = 0; i < toConvert.length; i++) {
			converted[i] = convert(toConvert[i]);
		}
		return converted;
	}

	/**
	 * @param toConvert
	 *            eARISAlignModelType array to convert from
	 * @return converted eARISAlignModelType array
	 */
	public static eARISAlignModelType[][] convert(
			com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[][] toConvert) {
		if (toConvert == null) {
			return new eARISAlignModelType[0][];
		}

		// Only the outer dimension is allocated here. Each row goes through the one-dimensional
		// convert, so a null row becomes an empty row.
		eARISAlignModelType[][] converted = new eARISAlignModelType[toConvert.length][];
		for (int i = 0; i < toConvert.length; i++) {
			converted[i] = convert(toConvert[i]);
		}
		return converted;
	}

	/**
	 * @param toConvert
	 *            eARISAlignModelType array to convert from
	 * @return converted eARISAlignModelType array
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[] convert(
			eARISAlignModelType[] toConvert) {
		if (toConvert == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[0];
		}

		com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[] converted = new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[toConvert.length];
		for (int i = 0; i < toConvert.length; i++) {
			converted[i] = convert(toConvert[i]);
		}
		return converted;
	}

	/**
	 * @param toConvert
	 *            eARISAlignModelType array to convert from
	 * @return converted eARISAlignModelType array
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[][] convert(
			eARISAlignModelType[][] toConvert) {
		// Same rules as the other two-dimensional convert. A null outer array gives zero rows, and
		// a null row gives an empty row.
		if (toConvert == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[0][];
		}

		com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[][] converted = new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[toConvert.length][];
		for (int i = 0; i < toConvert.length; i++) {
			converted[i] = convert(toConvert[i]);
		}
		return converted;
	}

}
