package com.quadetro.aris.cltech.common.ejb.webconnectivity;

/**
 * Converts single value and arrays from core implementation to
 * stub implementation and vice versa.
 */
public class IConnectivityErrorHolderConvertor {
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  S i n g l e   v a l u e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from IConnectivityErrorHolder to IConnectivityErrorHolder LT
	 * @param from / The IConnectivityErrorHolder value
	 * @return The IConnectivityErrorHolder LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder convert(IConnectivityErrorHolder from) {
		// A null holder gives null, while a holder with a null value gives a new holder whose
		// value is null.
		if (from == null) return null;
		// A new holder is always created, so the source holder is never modified.
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder to = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder();

		// Only the value is converted. It goes through IConnectivityErrorConvertor, so a
		// registered user-defined convertor applies here too.
		to.value = IConnectivityErrorConvertor.convert(from.value);

		return to;
	}
	/**
	 * Converts from IConnectivityErrorHolder LT to IConnectivityErrorHolder
	 * @param from / The IConnectivityErrorHolder LT value
	 * @return The IConnectivityErrorHolder value
	 */
	public static IConnectivityErrorHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder from) {
		if (from == null) return null;
		IConnectivityErrorHolder to = new IConnectivityErrorHolder();

		// The static type of from.value decides which IConnectivityErrorConvertor overload runs.
		to.value = IConnectivityErrorConvertor.convert(from.value);

		return to;
	}
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  Multidimensial  r e t u r n    t y p e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from IConnectivityErrorHolder[] to IConnectivityErrorHolder[] LT
	 * @param from / The IConnectivityErrorHolder[] value
	 * @return The IConnectivityErrorHolder[] LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[] convert(IConnectivityErrorHolder[] from) {
		// A null array gives an empty array, not null; null holders inside it stay null, at the
		// same index.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[] to = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[from.length];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
	/**
	 * Converts from IConnectivityErrorHolder LT[] to IConnectivityErrorHolder[]
	 * @param from / The IConnectivityErrorHolder LT[] value
	 * @return The IConnectivityErrorHolder[] value
	 */
	public static IConnectivityErrorHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[] from) {
		if (from == null) {
			return new IConnectivityErrorHolder[0];
		}
		IConnectivityErrorHolder[] to = new IConnectivityErrorHolder[from.length];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IConnectivityErrorHolder[][] to IConnectivityErrorHolder[][] LT
	 * @param from / The IConnectivityErrorHolder[][] value
	 * @return The IConnectivityErrorHolder[][] LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[][] convert(IConnectivityErrorHolder[][] from) {
		// A null row becomes an empty row because the one-dimensional overload returns an empty
		// array for null. Example: {null, {h}} becomes {{}, {h'}}.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[][] to = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[from.length][];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IConnectivityErrorHolder LT[][] to IConnectivityErrorHolder[][]
	 * @param from / The IConnectivityErrorHolder LT[][] value
	 * @return The IConnectivityErrorHolder[][] value
	 */
	public static IConnectivityErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorHolder[][] from) {
		// Same rule in reverse: a null outer array gives an empty one, and null rows become
		// zero-length rows.
		if (from == null) {
			return new IConnectivityErrorHolder[0][];
		}
		IConnectivityErrorHolder[][] to = new IConnectivityErrorHolder[from.length][];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
