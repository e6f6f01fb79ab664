package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts from/to IMGParams / IMGParams
 */
public class IMGParamsConvertor {
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  S i n g l e   v a l u e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from IMGParams to IMGParams LT
	 * @param from / The IMGParams value
	 * @return The IMGParams LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams convert(IMGParams from) {
		if (from == null) return null;
		com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams to;
		// A convertor registered under the IMGParams class name replaces the field copy entirely,
		// and its result is returned as is.
		IConvertor h = ARegistry.getUserDefConvertor(IMGParams.class.getName());
		if (h != null)
			return (com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams)h.convert(from);
		else
			to = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams();

		// Field-by-field copy. A field added to IMGParams must also be added here and in the
		// reverse method, or it is dropped without notice.
		to.bAsTCode = from.bAsTCode;
		to.sSAPServer = from.sSAPServer;
		to.sView = from.sView;
		to.sTCode = from.sTCode;

		return to;
	}
	/**
	 * Converts from IMGParams LT to IMGParams
	 * @param from / The IMGParams LT value
	 * @return The IMGParams value
	 */
	public static IMGParams convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams from) {
		if (from == null) return null;
		IMGParams to;
		// The same registry key is used in both directions, so a registered convertor must accept
		// both the ejb and the core IMGParams as input.
		IConvertor h = ARegistry.getUserDefConvertor(IMGParams.class.getName());
		if (h != null)
			return (IMGParams)h.convert(from);
		else
			to = new IMGParams();

		// Strings are copied by reference, which does no harm since strings are immutable.
		to.bAsTCode = from.bAsTCode;
		to.sSAPServer = from.sSAPServer;
		to.sView = from.sView;
		to.sTCode = from.sTCode;

		return to;
	}
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  Multidimensial  r e t u r n    t y p e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from IMGParams[] to IMGParams[] LT
	 * @param from / The IMGParams[] value
	 * @return The IMGParams[] LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[] convert(IMGParams[] from) {
		// A null array gives an empty array, not null; null elements stay null at the same index.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[0];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[] to = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[from.length];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
	/**
	 * Converts from IMGParams LT[] to IMGParams[]
	 * @param from / The IMGParams LT[] value
	 * @return The IMGParams[] value
	 */
	public static IMGParams[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[] from) {
		if (from == null) {
			return new IMGParams[0];
		}
		IMGParams[] to = new IMGParams[from.length];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IMGParams[][] to IMGParams[][] LT
	 * @param from / The IMGParams[][] value
	 * @return The IMGParams[][] LT value
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[][] convert(IMGParams[][] from) {
		// A null row becomes an empty row because the one-dimensional overload returns an empty
		// array for null. Example: {null, {p}} becomes {{}, {p'}}.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[0][];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[][] to = new com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[from.length][];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from IMGParams LT[][] to IMGParams[][]
	 * @param from / The IMGParams LT[][] value
	 * @return The IMGParams[][] value
	 */
	public static IMGParams[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IMGParams[][] from) {
		// Same rule in reverse: null rows come back as zero-length rows.
		if (from == null) {
			return new IMGParams[0][];
		}
		IMGParams[][] to = new IMGParams[from.length][];

		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
