/*
 * Converts WebBIModelerException holders between this CORBA package and the same-named holder
 * class in the core bimodeler package, in both directions. Each single-holder method creates a
 * fresh holder and passes the wrapped exception to WebBIModelerExceptionConvertor, so the
 * exception inside is rebuilt rather than shared. The array overloads loop over their input and
 * delegate each element to the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class WebBIModelerExceptionHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder convert(WebBIModelerExceptionHolder t) {
		// A null holder maps to null, so null entries inside arrays keep their position.
		if (t == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder result = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder();
		// If the source holder's value is null, the result depends on how
		// WebBIModelerExceptionConvertor treats null, which it returns unchanged.
		result.value = WebBIModelerExceptionConvertor.convert(t.value);

		return result;
	}

	public static WebBIModelerExceptionHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder t) {
		if (t == null) {
			return null;
		}

		WebBIModelerExceptionHolder result = new WebBIModelerExceptionHolder();
		result.value = WebBIModelerExceptionConvertor.convert(t.value);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[] convert(WebBIModelerExceptionHolder[] t) {
		if (t == null) {
			// A null array yields a zero-length array, not null, which differs from the
			// single-holder case.
			return new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[0];
		}

		com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[] result = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[t.length];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[][] convert(WebBIModelerExceptionHolder[][] t) {
		if (t == null) {
			return new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[0][];
		}

		// Only the outer array is allocated here, and each row is filled by the one-dimensional
		// overload. A null row therefore becomes an empty row: {{h, null}, null} gives {{h',
		// null}, {}}.
		com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[t.length][];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}

	public static WebBIModelerExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[] t) {
		if (t == null) {
			return new WebBIModelerExceptionHolder[0];
		}

		WebBIModelerExceptionHolder[] result = new WebBIModelerExceptionHolder[t.length];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}

	public static WebBIModelerExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerExceptionHolder[][] t) {
		if (t == null) {
			return new WebBIModelerExceptionHolder[0][];
		}

		WebBIModelerExceptionHolder[][] result = new WebBIModelerExceptionHolder[t.length][];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}
}
