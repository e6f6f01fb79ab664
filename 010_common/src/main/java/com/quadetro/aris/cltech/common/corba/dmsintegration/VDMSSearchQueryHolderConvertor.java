/*
 * Translates search-query holders between the CORBA package and the core package, in both
 * directions. Each overload creates a new holder and passes its value to VDMSSearchQueryConvertor.
 * The array overloads call the single-holder conversions for each element, and the two-dimensional
 * overloads call the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

//------------------------------------------------------------------------------------------------
// Class dmsintegration.VDMSSearchQueryHolderConvertor
//------------------------------------------------------------------------------------------------
public class VDMSSearchQueryHolderConvertor {

	/**
	 * A null holder gives null. Otherwise a new core holder is created and the CORBA holder's
	 * value is converted into it.
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder convert(
			VDMSSearchQueryHolder corbaValue) {
		if (corbaValue == null)
			return null;
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder result;
		result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder();
		result.value = VDMSSearchQueryConvertor.convert(corbaValue.value);
		return result;
	}

	/**
	 * Mirrors the method above in the other direction: a null holder gives null, and a non-null
	 * one yields a new CORBA holder.
	 */
	public static VDMSSearchQueryHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder coreValue) {
		if (coreValue == null)
			return null;
		VDMSSearchQueryHolder result;
		result = new VDMSSearchQueryHolder();
		result.value = VDMSSearchQueryConvertor.convert(coreValue.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[]
			convert(VDMSSearchQueryHolder[] corbaValues) {
		// A null array gives an empty array, not null, so callers can loop over the result without
		// checking; a null element still becomes a null element through the single-holder
		// overload.
		if (corbaValues == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[0];
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[] result;
		result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[corbaValues.length];
		for (int i = 0; i < corbaValues.length; ++i) {
			result[i] = convert(corbaValues[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[][]
			convert(VDMSSearchQueryHolder[][] corbaValues) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row; for
		// example, an input of two rows, one null and one of length 3, gives rows of length 0 and
		// 3.
		if (corbaValues == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[0][0];
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[][] result;
		result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[corbaValues.length][];
		for (int i = 0; i < corbaValues.length; ++i) {
			result[i] = convert(corbaValues[i]);
		}
		return result;
	}

	public static VDMSSearchQueryHolder[]
			convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[] coreValues) {
		// A null input gives an empty array; the elements are converted one by one, so the result
		// keeps the input's length and order.
		if (coreValues == null)
			return new VDMSSearchQueryHolder[0];
		VDMSSearchQueryHolder[] result;
		result = new VDMSSearchQueryHolder[coreValues.length];
		for (int i = 0; i < coreValues.length; ++i) {
			result[i] = convert(coreValues[i]);
		}
		return result;
	}

	public static VDMSSearchQueryHolder[][]
			convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQueryHolder[][] coreValues) {
		// A null input gives an empty two-dimensional array; each row is converted separately, and
		// any null row becomes an empty row.
		if (coreValues == null)
			return new VDMSSearchQueryHolder[0][0];
		VDMSSearchQueryHolder[][] result;
		result = new VDMSSearchQueryHolder[coreValues.length][];
		for (int i = 0; i < coreValues.length; ++i) {
			result[i] = convert(coreValues[i]);
		}
		return result;
	}

}
