package com.quadetro.aris.cltech.common.ejb.webconnectivity;

/**
 * Converts single value and arrays from core implementation to
 * stub implementation and vice versa.
 */
public class IMGParamsHolderConvertor {
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  S i n g l e   v a l u e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from IMGParamsHolder to IMGParamsHolder LT
	 * @param from / The IMGParamsHolder value
	 * @return The IMGParamsHolder LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder convert(IMGParamsHolder from) {
		// A null holder gives null; a holder with a null value gives a new holder whose value is
		// null.
		if (from == null) return null;
		// A new holder is always created, so the source is never modified.
		com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder to = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder();

		// The value goes through IMGParamsConvertor, so a registered user-defined IMGParams
		// convertor applies here too.
		to.value = IMGParamsConvertor.convert(from.value);

		return to;
	}
	/**
	 * Converts from IMGParamsHolder LT to IMGParamsHolder
	 * @param from / The IMGParamsHolder LT value
	 * @return The IMGParamsHolder value
	 */
	public static IMGParamsHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder from) {
		if (from == null) return null;
		IMGParamsHolder to = new IMGParamsHolder();

		// The static type of from.value decides which IMGParamsConvertor overload runs.
		to.value = IMGParamsConvertor.convert(from.value);

		return to;
	}
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  Multidimensial  r e t u r n    t y p e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from IMGParamsHolder[] to IMGParamsHolder[] LT
	 * @param from / The IMGParamsHolder[] value
	 * @return The IMGParamsHolder[] LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[] convert(IMGParamsHolder[] from) {
		// A null array gives an empty array, not null; null holders inside it stay null.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[] to = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[from.length];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
	/**
	 * Converts from IMGParamsHolder LT[] to IMGParamsHolder[]
	 * @param from / The IMGParamsHolder LT[] value
	 * @return The IMGParamsHolder[] value
	 */
	public static IMGParamsHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[] from) {
		if (from == null) {
			return new IMGParamsHolder[0];
		}
		IMGParamsHolder[] to = new IMGParamsHolder[from.length];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IMGParamsHolder[][] to IMGParamsHolder[][] LT
	 * @param from / The IMGParamsHolder[][] value
	 * @return The IMGParamsHolder[][] LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[][] convert(IMGParamsHolder[][] from) {
		// A null row becomes an empty row because the one-dimensional overload never returns null.
		// Example: {null} becomes {{}}.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[][] to = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[from.length][];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IMGParamsHolder LT[][] to IMGParamsHolder[][]
	 * @param from / The IMGParamsHolder LT[][] value
	 * @return The IMGParamsHolder[][] value
	 */
	public static IMGParamsHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder[][] from) {
		// Same rule in reverse: null rows come back as zero-length rows.
		if (from == null) {
			return new IMGParamsHolder[0][];
		}
		IMGParamsHolder[][] to = new IMGParamsHolder[from.length][];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
