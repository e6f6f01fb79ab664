/*
 * Copies eARISAlignModelType holders between this CORBA package and the core.xmlimport package in
 * either direction, with single, array and two-dimensional array overloads. Each single conversion
 * creates a new holder and converts its value through eARISAlignModelTypeConvertor, which maps by
 * the enum's int value and keeps a null value as null. The array overloads convert element by
 * element through the single ones, and the two-dimensional forms call the one-dimensional form for
 * each row. A null holder converts to null, but a null array converts to an empty array rather
 * than null.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Converts eARISAlignModelTypeHolder in xmlimport namespace.
 *
 */
public class eARISAlignModelTypeHolderConvertor {

	/**
	 * @param toConvert
	 *            eARISAlignModelTypeHolder to convert from
	 * @return converted eARISAlignModelTypeHolder
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder convert(
			eARISAlignModelTypeHolder toConvert) {
		// A null holder stays null; no empty holder is created for it.
		if (toConvert == null) {
			return null;
		}
		// The result is a new holder, so later writes to it leave the source holder unchanged.
		com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder converted = new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder();
		converted.value = eARISAlignModelTypeConvertor.convert(toConvert.value);
		return converted;
	}

	/**
	 * @param toConvert
	 *            eARISAlignModelTypeHolder to convert from
	 * @return converted eARISAlignModelTypeHolder
	 */
	public static eARISAlignModelTypeHolder convert(
			com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder toConvert) {
		if (toConvert == null) {
			return null;
		}
		eARISAlignModelTypeHolder converted = new eARISAlignModelTypeHolder();
		converted.value = eARISAlignModelTypeConvertor.convert(toConvert.value);
		return converted;
	}

	/**
	 * @param toConvert
	 *            eARISAlignModelTypeHolder array to convert from
	 * @return converted eARISAlignModelTypeHolder array
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[] convert(
			eARISAlignModelTypeHolder[] toConvert) {
		// A null array gives a zero-length array so callers can loop without a null check; a null
		// element inside a present array still comes out as null.
		if (toConvert == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[0];
		}

		com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[] converted = new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[toConvert.length];
		for (int i = 0; i < toConvert.length; i++) {
			converted[i] = convert(toConvert[i]);
		}
		return converted;
	}

	/**
	 * @param toConvert
	 *            eARISAlignModelTypeHolder array to convert from
	 * @return converted eARISAlignModelTypeHolder array
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[][] convert(
			eARISAlignModelTypeHolder[][] toConvert) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row,
		// not null; for example { null, { h } } turns into { {}, { h' } }.
		if (toConvert == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[][] converted = new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[toConvert.length][];
		for (int i = 0; i < toConvert.length; i++) {
			converted[i] = convert(toConvert[i]);
		}
		return converted;
	}

	/**
	 * @param toConvert
	 *            eARISAlignModelTypeHolder array to convert from
	 * @return converted eARISAlignModelTypeHolder array
	 */
	public static eARISAlignModelTypeHolder[] convert(
			com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[] toConvert) {
		// Same null and element rules as the opposite direction: zero length for a null array,
		// null for each null holder.
		if (toConvert == null) {
			return new eARISAlignModelTypeHolder[0];
		}

		eARISAlignModelTypeHolder[] converted = new eARISAlignModelTypeHolder[toConvert.length];
		for (int i = 0; i < toConvert.length; i++) {
			converted[i] = convert(toConvert[i]);
		}
		return converted;
	}

	/**
	 * @param toConvert
	 *            eARISAlignModelTypeHolder array to convert from
	 * @return converted eARISAlignModelTypeHolder array
	 */
	public static eARISAlignModelTypeHolder[][] convert(
			com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[][] toConvert) {
		// Rows are converted one at a time through the one-dimensional overload, so the result has
		// the same number of rows and each null row becomes empty.
		if (toConvert == null) {
			return new eARISAlignModelTypeHolder[0][];
		}

		eARISAlignModelTypeHolder[][] converted = new eARISAlignModelTypeHolder[toConvert.length][];
		for (int i = 0; i < toConvert.length; i++) {
			converted[i] = convert(toConvert[i]);
		}
		return converted;
	}

}
