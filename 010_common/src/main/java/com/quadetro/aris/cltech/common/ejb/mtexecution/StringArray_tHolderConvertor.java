/*
 * Converts between the ejb-package StringArray_tHolder and its core-package counterpart in both
 * directions, singly and in one- and two-dimensional arrays. Unlike the other holder convertors,
 * the value is assigned directly rather than converted, so both holders reference the same String
 * array. Array overloads keep the input length and convert element by element.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
 * Convertor class for StringArray_tHolder.
 */
public class StringArray_tHolderConvertor {

	/**
	 * Converts StringArray_tHolder to com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder convert(StringArray_tHolder hld) {
		if (hld == null) return null;
		com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder retValue = new com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder();
		// The array reference is shared, not copied, so changing an element through one holder is
		// visible through the other. A null value stays null.
		retValue.value = hld.value;
		return retValue;
	}

	/**
	 * Converts com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder to StringArray_tHolder.
	 */
	public static StringArray_tHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder hld) {
		if (hld == null) return null;
		StringArray_tHolder retValue = new StringArray_tHolder();
		// Again the array reference is shared between the two holders.
		retValue.value = hld.value;
		return retValue;
	}

	/**
	 * Converts beanformat array to busin array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[] convert(StringArray_tHolder[] hlds) {
		// A null outer array gives a zero-length array, while null elements stay null.
		if (hlds == null) return new com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[0];
		com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[] retValue = new com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[hlds.length];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

	/**
	 * Converts beanformat array to busin array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[][] convert(StringArray_tHolder[][] hlds) {
		// A null row converts to an empty row through the one-dimensional overload, so {null}
		// gives an array holding one zero-length row.
		if (hlds == null) return new com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[][] retValue = new com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[hlds.length][];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

	/**
	 * Converts busin array to beanformat array.
	 */
	public static StringArray_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[] hlds) {
		// Null input yields an empty array, and each element gets a new holder that shares the
		// source array.
		if (hlds == null) return new StringArray_tHolder[0];
		StringArray_tHolder[] retValue = new StringArray_tHolder[hlds.length];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

	/**
	 * Converts busin array to beanformat array.
	 */
	public static StringArray_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.StringArray_tHolder[][] hlds) {
		// Rows are converted independently, and a null row becomes an empty row.
		if (hlds == null) return new StringArray_tHolder[0][];
		StringArray_tHolder[][] retValue = new StringArray_tHolder[hlds.length][];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

}
