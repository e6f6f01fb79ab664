/*
 * Translates holders of VDBSession arrays between the CORBA package and the core
 * sessionadministration package, in both directions. Each single-holder overload builds a fresh
 * holder of the other kind and hands the array contents to VDBSessionConvertor. The array and
 * two-level array overloads loop over their input and call the matching single overload for each
 * slot, so the same null rules apply to each element.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

public class VDBSessionListHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder convert(
			final VDBSessionListHolder in) {
		// A null holder stays null rather than becoming an empty holder.
		if (in == null) {
			return null;
		}

		final com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder out = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder();
		// Only the value field is carried over; what a null or empty array becomes depends on
		// VDBSessionConvertor.
		out.value = com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSessionConvertor.convert(in.value);

		return out;
	}

	public static VDBSessionListHolder convert(
			final com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder in) {
		if (in == null) {
			return null;
		}

		final VDBSessionListHolder out = new VDBSessionListHolder();
		out.value = com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSessionConvertor.convert(in.value);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder[] convert(
			final VDBSessionListHolder[] in) {
		// A null array of holders yields an empty array, not null, whereas a null slot inside a
		// non-null array yields a null slot, because the single overload returns null for it.
		if (in == null) {
			return new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder[0];
		}
		final com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder out[] = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder[in.length];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder[][] convert(
			final VDBSessionListHolder[][] in) {
		if (in == null) {
			return new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder[0][];
		}
		// Only the outer dimension is allocated here; each row comes from the one-level overload,
		// so a null row turns into an empty row. For example, {null, {h}} becomes {{}, {h'}}.
		final com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder out[][] = new com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder[in.length][];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static VDBSessionListHolder[] convert(
			final com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder[] in) {
		if (in == null) {
			return new VDBSessionListHolder[0];
		}
		final VDBSessionListHolder out[] = new VDBSessionListHolder[in.length];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}

	public static VDBSessionListHolder[][] convert(
			final com.quadetro.aris.cltech.common.core.sessionadministration.VDBSessionListHolder[][] in) {
		if (in == null) {
			return new VDBSessionListHolder[0][];
		}
		final VDBSessionListHolder out[][] = new VDBSessionListHolder[in.length][];
		for (int i = 0; i < in.length; i++) {
			out[i] = convert(in[i]);
		}
		return out;
	}
}
