/*
 * Converts holders of VSession arrays between the CORBA and core holder types, in both directions.
 * The single-holder overloads build a new holder and pass the whole array to the array overload of
 * VSessionConvertor, which converts each session record. The array and two-level overloads here
 * repeat that pattern over holders.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

public class VSessionListHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder convert(
			final VSessionListHolder in) {
		if (in == null) {
			return null;
		}

		final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder out = new com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder();
		// This goes through the array overload of VSessionConvertor, so a holder whose value is
		// null comes out holding a zero-length array, not null; for a value {a, null} the new
		// holder holds {a', null}.
		out.value = com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionConvertor.convert(in.value);

		return out;
	}

	public static VSessionListHolder convert(
			final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder in) {
		if (in == null) {
			return null;
		}

		final VSessionListHolder out = new VSessionListHolder();
		out.value = com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionConvertor.convert(in.value);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder[] convert(
			final VSessionListHolder[] in) {
		// A null array of holders gives an empty array; a null holder slot stays null because the
		// single overload returns null for it.
		if (in == null) {
			return new com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder[0];
		}
		final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder out[] = new com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder[in.length];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder[][] convert(
			final VSessionListHolder[][] in) {
		if (in == null) {
			return new com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder[0][];
		}
		// Only the outer length is fixed here; each row is built by the one-level overload, so a
		// null row becomes an empty row, and {null} becomes {{}}.
		final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder out[][] = new com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder[in.length][];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static VSessionListHolder[] convert(
			final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder[] in) {
		if (in == null) {
			return new VSessionListHolder[0];
		}
		final VSessionListHolder out[] = new VSessionListHolder[in.length];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static VSessionListHolder[][] convert(
			final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionListHolder[][] in) {
		if (in == null) {
			return new VSessionListHolder[0][];
		}
		final VSessionListHolder out[][] = new VSessionListHolder[in.length][];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}
}
