/*
 * Converts wstringlist holders between the CORBA class of this package and the core class of the
 * same name, in both directions. The single-holder forms build a fresh holder and assign
 * source.value to it unconverted. The array forms call the single form for each element, and the
 * two-dimensional forms call the one-dimensional forms for each row. A null holder maps to null,
 * but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class wstringlistHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder convert(wstringlistHolder source) {
		if (source == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder();
		// The wrapped value is assigned directly rather than run through another convertor.
		result.value = source.value;
		return result;
	}

	public static wstringlistHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder source) {
		if (source == null)
			return null;
		wstringlistHolder result = new wstringlistHolder();
		result.value = source.value;
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder[] convert(wstringlistHolder[] source) {
		// An empty array comes back here instead of null, so callers can loop over the result
		// without a null check.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder[0];

		com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder[][] convert(wstringlistHolder[][] source) {
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder[0][];

		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload, so a null row becomes an empty row. For example, {null, {h}} becomes {{},
		// {h'}}.
		com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static wstringlistHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder[] source) {
		if (source == null)
			return new wstringlistHolder[0];

		wstringlistHolder[] result = new wstringlistHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static wstringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.wstringlistHolder[][] source) {
		// This mirrors the core-to-CORBA direction above and follows the same rule that a null
		// array becomes an empty one.
		if (source == null)
			return new wstringlistHolder[0][];

		wstringlistHolder[][] result = new wstringlistHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}
}
