/*
 * Converts holders of the report exception between this package and the core package, in single,
 * one- and two-dimensional forms. Each single conversion creates a new holder of the other type
 * and converts its value through ReportBaseExceptionConvertor. Any user-defined convertor
 * registered for the exception therefore applies to the contents. Arrays are processed element by
 * element through the single form.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class ReportBaseExceptionHolderConvertor {

	/**
	 * A null holder gives null. A holder whose value is null gives a new holder with a null value,
	 * because the exception convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder convert(ReportBaseExceptionHolder i) {
		if (i == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder r = new com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder();
		r.value = ReportBaseExceptionConvertor.convert(i.value);
		return r;
	}

	public static ReportBaseExceptionHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder i) {
		if (i == null)
			return null;
		ReportBaseExceptionHolder r = new ReportBaseExceptionHolder();
		r.value = ReportBaseExceptionConvertor.convert(i.value);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder[] convert(ReportBaseExceptionHolder[] i) {
		// A null array returns an empty array rather than null, and null entries remain null in
		// the result.
		if (i == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder[0];

		com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder[] r = new com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder[i.length];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder[][] convert(ReportBaseExceptionHolder[][] i) {
		// Rows go through the one-dimensional form, so a null row comes back as an empty row
		// rather than null.
		if (i == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder[0][];

		com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder[][] r = new com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder[i.length][];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

	public static ReportBaseExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder[] i) {
		if (i == null)
			return new ReportBaseExceptionHolder[0];

		ReportBaseExceptionHolder[] r = new ReportBaseExceptionHolder[i.length];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

	public static ReportBaseExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseExceptionHolder[][] i) {
		if (i == null)
			return new ReportBaseExceptionHolder[0][];

		ReportBaseExceptionHolder[][] r = new ReportBaseExceptionHolder[i.length][];
		for (int j = 0; j < i.length; j++) {
			r[j] = convert(i[j]);
		}
		return r;
	}

}
