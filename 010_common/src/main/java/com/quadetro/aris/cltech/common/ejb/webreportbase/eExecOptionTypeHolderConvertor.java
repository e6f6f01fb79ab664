/*
 * Converts holders of option kinds between this package and the core package, for single holders
 * and one- and two-dimensional arrays. Each single conversion builds a new holder of the target
 * type and converts its value through eExecOptionTypeConvertor. That convertor maps by integer
 * code unless a user-defined convertor is registered. Arrays delegate each element or row to the
 * narrower form.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class eExecOptionTypeHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder convert(eExecOptionTypeHolder i) {
		// A null holder returns null; a holder with a null value returns a new holder whose value
		// is also null.
		if (i == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder r = new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder();
		r.value = eExecOptionTypeConvertor.convert(i.value);
		return r;
	}

	public static eExecOptionTypeHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder i) {
		if (i == null)
			return null;
		eExecOptionTypeHolder r = new eExecOptionTypeHolder();
		r.value = eExecOptionTypeConvertor.convert(i.value);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder[] convert(eExecOptionTypeHolder[] i) {
		// A null array gives an empty array, and null entries are kept as null.
		if (i == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder[0];

		com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder[] r = new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder[i.length];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder[][] convert(eExecOptionTypeHolder[][] i) {
		// Since rows pass through the one-dimensional form, a null row becomes an empty row: {{h},
		// null} converts to {{h'}, {}}.
		if (i == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder[0][];

		com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder[][] r = new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder[i.length][];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

	public static eExecOptionTypeHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder[] i) {
		if (i == null)
			return new eExecOptionTypeHolder[0];

		eExecOptionTypeHolder[] r = new eExecOptionTypeHolder[i.length];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

	public static eExecOptionTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionTypeHolder[][] i) {
		if (i == null)
			return new eExecOptionTypeHolder[0][];

		eExecOptionTypeHolder[][] r = new eExecOptionTypeHolder[i.length][];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

}
