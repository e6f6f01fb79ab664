/*
 * Converts between the ejb-package IResultProgressHolder and its core-package counterpart in both
 * directions, singly and in one- and two-dimensional arrays. A single conversion creates a fresh
 * holder and converts its value with IResultProgressConvertor. That turns a StubHolder into an
 * IResultProgressBI adapter, or whatever a registered convertor yields, and turns it back again.
 * Array overloads keep the input length and delegate element by element.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

/**
 * Convertor class for IResultProgressHolder.
 */
public class IResultProgressHolderConvertor {

	/**
	 * Converts IResultProgressHolder to com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder convert(IResultProgressHolder hld) {
		// A null holder gives null. A non-null holder with a null value gives a new holder whose
		// value is also null, because IResultProgressConvertor maps null to null.
		if (hld == null) return null;
		com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder retValue = new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder();
		retValue.value = IResultProgressConvertor.convert(hld.value);
		return retValue;
	}

	/**
	 * Converts com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder to IResultProgressHolder.
	 */
	public static IResultProgressHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder hld) {
		if (hld == null) return null;
		IResultProgressHolder retValue = new IResultProgressHolder();
		// Unless a user-defined convertor is registered, the core holder's value must be an
		// AAdapter, because IResultProgressConvertor casts it.
		retValue.value = IResultProgressConvertor.convert(hld.value);
		return retValue;
	}

	/**
	 * Converts beanformat array to busin array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[] convert(IResultProgressHolder[] hlds) {
		// Null input gives an empty array, and each element is converted separately, so {h, null}
		// gives {h', null}.
		if (hlds == null) return new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[0];
		com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[] retValue = new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[hlds.length];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

	/**
	 * Converts beanformat array to busin array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[][] convert(IResultProgressHolder[][] hlds) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row rather
		// than null.
		if (hlds == null) return new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[][] retValue = new com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[hlds.length][];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

	/**
	 * Converts busin array to beanformat array.
	 */
	public static IResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[] hlds) {
		// Same rules in reverse: a null array becomes empty, and null elements stay null.
		if (hlds == null) return new IResultProgressHolder[0];
		IResultProgressHolder[] retValue = new IResultProgressHolder[hlds.length];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

	/**
	 * Converts busin array to beanformat array.
	 */
	public static IResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressHolder[][] hlds) {
		// Each row is converted independently, and a null row yields an empty row.
		if (hlds == null) return new IResultProgressHolder[0][];
		IResultProgressHolder[][] retValue = new IResultProgressHolder[hlds.length][];
		for (int i = 0; i < hlds.length; ++i)
			retValue[i] = convert(hlds[i]);
		return retValue;
	}

}
