/*
 * Copies WebBIModelerException data between this CORBA exception class and the same-named class in
 * the core bimodeler package, in both directions. The single-object methods create a new instance
 * and copy the error code, the error code string and the error message field by field. The array
 * overloads walk their input and hand each element to the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class WebBIModelerExceptionConvertor {

	public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException convert(WebBIModelerException t) {
		if (t == null) {
			return null;
		}

		// The two strings are shared by reference, which is harmless because String is immutable.
		com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException result = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException();
		result.m_lErrorCode = t.m_lErrorCode;
		result.m_sErrorCodeString = t.m_sErrorCodeString;
		result.m_sErrorMessage = t.m_sErrorMessage;

		return result;
	}

	public static WebBIModelerException convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException t) {
		if (t == null) {
			return null;
		}

		// The no-argument constructor is used, so the new exception's message holds only the
		// repository ID. Its stack trace is recorded at this call and not taken from the source.
		WebBIModelerException result = new WebBIModelerException();
		result.m_lErrorCode = t.m_lErrorCode;
		result.m_sErrorCodeString = t.m_sErrorCodeString;
		result.m_sErrorMessage = t.m_sErrorMessage;

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[] convert(WebBIModelerException[] t) {
		if (t == null) {
			// A null array gives a zero-length array, while null elements are kept as null at
			// their index.
			return new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[0];
		}

		com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[] result = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[t.length];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[][] convert(WebBIModelerException[][] t) {
		if (t == null) {
			return new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[0][];
		}

		// Rows are converted by the one-dimensional overload, so a null row comes back as an empty
		// row rather than null.
		com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[t.length][];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}

	public static WebBIModelerException[] convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[] t) {
		if (t == null) {
			return new WebBIModelerException[0];
		}

		WebBIModelerException[] result = new WebBIModelerException[t.length];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}

	public static WebBIModelerException[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[][] t) {
		if (t == null) {
			return new WebBIModelerException[0][];
		}

		WebBIModelerException[][] result = new WebBIModelerException[t.length][];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}
}
