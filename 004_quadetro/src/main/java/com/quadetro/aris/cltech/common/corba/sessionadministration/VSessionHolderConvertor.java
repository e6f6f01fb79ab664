/*
 * Moves a VSession held in a holder between the CORBA and core holder types, in both directions.
 * The single-holder overloads create a new holder and convert the held record with
 * VSessionConvertor, so the converted record shares its task-name array with the source. The array
 * overloads call the single overload for each slot, and the two-level overloads call the array
 * overloads for each row.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

public class VSessionHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder convert(final VSessionHolder in) {
		// A null holder gives null; a holder whose value is null gives a new holder whose value is
		// null, since VSessionConvertor maps a null record to null.
		if (in == null) {
			return null;
		}

		final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder out = new com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder();
		out.value = VSessionConvertor.convert(in.value);

		return out;
	}

	public static VSessionHolder convert(final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder in) {
		if (in == null) {
			return null;
		}

		final VSessionHolder out = new VSessionHolder();
		out.value = VSessionConvertor.convert(in.value);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder[] convert(final VSessionHolder[] in) {
		// A null array becomes an empty array, but null slots inside a non-null array stay null.
		if (in == null) {
			return new com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder[0];
		}
		final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder out[] = new com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder[in.length];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder[][] convert(final VSessionHolder[][] in) {
		if (in == null) {
			return new com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder[0][];
		}
		// Each row is converted by the one-level overload, so a null row becomes a zero-length
		// row.
		final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder out[][] = new com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder[in.length][];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static VSessionHolder[] convert(
			final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder[] in) {
		if (in == null) {
			return new VSessionHolder[0];
		}
		final VSessionHolder out[] = new VSessionHolder[in.length];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static VSessionHolder[][] convert(
			final com.quadetro.aris.cltech.common.core.sessionadministration.VSessionHolder[][] in) {
		if (in == null) {
			return new VSessionHolder[0][];
		}
		final VSessionHolder out[][] = new VSessionHolder[in.length][];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}
}
