/*
 * Converts holders between the ejb-package IMTExecutionHolder and its core-package counterpart in
 * both directions, for single holders and for one- and two-dimensional arrays. A single conversion
 * builds a new holder of the target type and passes the source value through
 * IMTExecutionConvertor.convert. Array conversions allocate a result of the same length and
 * convert each element with the matching overload. The two-dimensional overloads therefore recurse
 * into the one-dimensional ones, which in turn call the single-holder ones.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
 * Convertor class for IMTExecutionHolder.
 */
public class IMTExecutionHolderConvertor {

	/**
	 * Converts IMTExecutionHolder to com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder convert(IMTExecutionHolder hld) {
		// A null holder maps to null rather than to an empty holder, so callers must check the
		// result.
		if (hld == null) return null;
		com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder retValue = new com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder();
		retValue.value = IMTExecutionConvertor.convert(hld.value);
		return retValue;
	}

	/**
	 * Converts com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder to IMTExecutionHolder.
	 */
	public static IMTExecutionHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder hld) {
		// Null stays null here as well, which keeps the two directions symmetric.
		if (hld == null) return null;
		IMTExecutionHolder retValue = new IMTExecutionHolder();
		retValue.value = IMTExecutionConvertor.convert(hld.value);
		return retValue;
	}

	/**
	 * Converts beanformat array to busin array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[] convert(IMTExecutionHolder[] hlds) {
		// A null array yields a zero-length array, not null, unlike the single-holder overload.
		// Null elements inside a non-null array still come back as null entries.
		if (hlds == null) return new com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[0];
		com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[] retValue = new com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[hlds.length];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

	/**
	 * Converts beanformat array to busin array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[][] convert(IMTExecutionHolder[][] hlds) {
		// Only the outer array is allocated here, and each row is produced by the one-dimensional
		// overload. A null row therefore becomes a zero-length row, so {null, {h}} becomes {{},
		// {h'}}.
		if (hlds == null) return new com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[][] retValue = new com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[hlds.length][];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

	/**
	 * Converts busin array to beanformat array.
	 */
	public static IMTExecutionHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[] hlds) {
		// Same rule in this direction: a null input gives an empty array, and null elements stay
		// null.
		if (hlds == null) return new IMTExecutionHolder[0];
		IMTExecutionHolder[] retValue = new IMTExecutionHolder[hlds.length];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

	/**
	 * Converts busin array to beanformat array.
	 */
	public static IMTExecutionHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionHolder[][] hlds) {
		// A null row again becomes a zero-length row rather than staying null.
		if (hlds == null) return new IMTExecutionHolder[0][];
		IMTExecutionHolder[][] retValue = new IMTExecutionHolder[hlds.length][];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

}
