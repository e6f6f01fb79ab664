package com.quadetro.aris.cltech.common.ejb.webconnectivity;

/**
 * Converts single value and arrays from core implementation to
 * stub implementation and vice versa.
 */
public class IConnectivityHolderConvertor {
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  S i n g l e   v a l u e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from IConnectivityHolder to IConnectivityHolder LT
	 * @param from / The IConnectivityHolder value
	 * @return The IConnectivityHolder LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder convert(IConnectivityHolder from) {
		// A null holder gives null; a holder with a null value gives a new holder with a null
		// value.
		if (from == null) return null;
		// A new holder is always created, and the source holder is left untouched.
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder to = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder();

		// Only the value is converted, through IConnectivityConvertor, so any user-defined
		// convertor registered there also applies.
		to.value = IConnectivityConvertor.convert(from.value);

		return to;
	}
	/**
	 * Converts from IConnectivityHolder LT to IConnectivityHolder
	 * @param from / The IConnectivityHolder LT value
	 * @return The IConnectivityHolder value
	 */
	public static IConnectivityHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder from) {
		if (from == null) return null;
		IConnectivityHolder to = new IConnectivityHolder();

		// The static type of from.value decides which IConnectivityConvertor overload runs.
		to.value = IConnectivityConvertor.convert(from.value);

		return to;
	}
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  Multidimensial  r e t u r n    t y p e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from IConnectivityHolder[] to IConnectivityHolder[] LT
	 * @param from / The IConnectivityHolder[] value
	 * @return The IConnectivityHolder[] LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[] convert(IConnectivityHolder[] from) {
		// A null array gives an empty array, not null; null holders inside it stay null at the
		// same index.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[] to = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[from.length];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
	/**
	 * Converts from IConnectivityHolder LT[] to IConnectivityHolder[]
	 * @param from / The IConnectivityHolder LT[] value
	 * @return The IConnectivityHolder[] value
	 */
	public static IConnectivityHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[] from) {
		if (from == null) {
			return new IConnectivityHolder[0];
		}
		IConnectivityHolder[] to = new IConnectivityHolder[from.length];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IConnectivityHolder[][] to IConnectivityHolder[][] LT
	 * @param from / The IConnectivityHolder[][] value
	 * @return The IConnectivityHolder[][] LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[][] convert(IConnectivityHolder[][] from) {
		// A null row becomes an empty row because the one-dimensional overload never returns null.
		// Example: {null, {h}} becomes {{}, {h'}}.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[][] to = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[from.length][];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IConnectivityHolder LT[][] to IConnectivityHolder[][]
	 * @param from / The IConnectivityHolder LT[][] value
	 * @return The IConnectivityHolder[][] value
	 */
	public static IConnectivityHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHolder[][] from) {
		// Same rule in reverse: a null outer array gives an empty one, and null rows become
		// zero-length rows.
		if (from == null) {
			return new IConnectivityHolder[0][];
		}
		IConnectivityHolder[][] to = new IConnectivityHolder[from.length][];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
