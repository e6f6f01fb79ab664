/*
 * Converts VBOOperationHolder objects between this CORBA package and the core boanalysis package,
 * in both directions, singly or as one- and two-dimensional arrays. Each holder is rebuilt as a
 * new object, and VBOOperationConvertor converts its value. The array overloads loop over the
 * single or row overloads.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOOperationHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder convert(
			VBOOperationHolder value) {
		// A null holder maps to null rather than to an empty holder.
		if (value == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder();
			result.value = VBOOperationConvertor.convert(value.value);
			return result;
		}
	}

	public static VBOOperationHolder convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder value) {
		if (value == null) {
			return null;
		} else {
			VBOOperationHolder result = new VBOOperationHolder();
			result.value = VBOOperationConvertor.convert(value.value);
			return result;
		}
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[] convert(
			VBOOperationHolder values[]) {
		// A null array yields an empty array, never null, while null elements inside stay null
		// through the single overload.
		if (values == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[0];
		} else {
			com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[values.length];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[][] convert(
			VBOOperationHolder values[][]) {
		if (values == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[0][];
		} else {
			// Only the outer dimension is allocated here; each row comes from the one-dimensional
			// overload, so a null row becomes an empty row: {{h, null}, null} turns into {{h',
			// null}, {}}.
			com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder[values.length][];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

	public static VBOOperationHolder[] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder values[]) {
		if (values == null) {
			return new VBOOperationHolder[0];
		} else {
			// Mirrors the array overload above for the opposite direction, with the same null
			// handling.
			VBOOperationHolder[] result = new VBOOperationHolder[values.length];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

	public static VBOOperationHolder[][] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOOperationHolder values[][]) {
		if (values == null) {
			return new VBOOperationHolder[0][];
		} else {
			VBOOperationHolder[][] result = new VBOOperationHolder[values.length][];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}
}
