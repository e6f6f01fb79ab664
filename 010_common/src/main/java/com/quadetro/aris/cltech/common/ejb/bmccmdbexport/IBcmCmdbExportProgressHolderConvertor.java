/*
 * Converts progress holders between the remote-layer and core-layer holder classes. The held value
 * is delegated to IBcmCmdbExportProgressConvertor, so a StubHolder becomes an adapter object and
 * back. Single holders map null to null. Arrays map null to an empty array and are converted
 * element by element, so a two-dimensional array of length 3 becomes a new outer array of 3 rows,
 * each converted by the one-dimensional method.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

public class IBcmCmdbExportProgressHolderConvertor {

	/**
	 * Always builds a new core holder; a holder whose value is null gets a null value, because the
	 * delegated conversion returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder convert(final IBcmCmdbExportProgressHolder p_from) {
		if (p_from == null) {
			return null;
		}

		final com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder to = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder();
		to.value = IBcmCmdbExportProgressConvertor.convert(p_from.value);
		return to;
	}

	/**
	 * In the inverse direction, the held core object is unwrapped to a StubHolder, either through
	 * a registered convertor or through the AAdapter cast.
	 */
	public static IBcmCmdbExportProgressHolder convert(final com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder p_from) {
		if (p_from == null) {
			return null;
		}

		final IBcmCmdbExportProgressHolder to = new IBcmCmdbExportProgressHolder();
		to.value = IBcmCmdbExportProgressConvertor.convert(p_from.value);
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[] convert(IBcmCmdbExportProgressHolder p_from[]) {
		if (p_from == null) {
			return new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[0];
		}
		com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder elements[] = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[p_from.length];
		for (int i = 0; i < p_from.length; i++) {
			elements[i] = convert(p_from[i]);
		}
		return elements;
	}

	/**
	 * Rows that are null come back as empty arrays rather than null, because the row conversion
	 * maps null to an empty array.
	 */
	public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[][] convert(IBcmCmdbExportProgressHolder p_from[][]) {
		if (p_from == null) {
			return new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder elements[][] = new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder[p_from.length][];
		for (int i = 0; i < p_from.length; i++) {
			elements[i] = convert(p_from[i]);
		}
		return elements;
	}

	public static IBcmCmdbExportProgressHolder[] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder p_from[]) {
		if (p_from == null) {
			return new IBcmCmdbExportProgressHolder[0];
		}

		IBcmCmdbExportProgressHolder to[] = new IBcmCmdbExportProgressHolder[p_from.length];
		for (int i = 0; i < p_from.length; i++) {
			to[i] = convert(p_from[i]);
		}
		return to;
	}

	public static IBcmCmdbExportProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressHolder p_from[][]) {
		if (p_from == null) {
			return new IBcmCmdbExportProgressHolder[0][];
		}

		IBcmCmdbExportProgressHolder to[][] = new IBcmCmdbExportProgressHolder[p_from.length][];
		for (int i = 0; i < p_from.length; i++) {
			to[i]= convert(p_from[i]);
		}
		return to;
	}

}
