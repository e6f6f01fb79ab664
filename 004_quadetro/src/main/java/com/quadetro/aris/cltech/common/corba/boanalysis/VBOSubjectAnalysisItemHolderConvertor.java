/*
 * Converts VBOSubjectAnalysisItemHolder objects between this CORBA package and the core boanalysis
 * package, in both directions, singly or as one- and two-dimensional arrays. Each holder is
 * rebuilt as a new object, and VBOSubjectAnalysisItemConvertor converts its value. The array
 * overloads loop over the single or row overloads.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOSubjectAnalysisItemHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder convert(
			VBOSubjectAnalysisItemHolder value) {
		// A null holder maps to null rather than to an empty holder.
		if (value == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder();
			// The held value goes through VBOSubjectAnalysisItemConvertor with its registry
			// lookups, and a null held value stays null.
			result.value = VBOSubjectAnalysisItemConvertor.convert(value.value);
			return result;
		}
	}

	public static VBOSubjectAnalysisItemHolder convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder value) {
		if (value == null) {
			return null;
		} else {
			VBOSubjectAnalysisItemHolder result = new VBOSubjectAnalysisItemHolder();
			result.value = VBOSubjectAnalysisItemConvertor.convert(value.value);
			return result;
		}
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[] convert(
			VBOSubjectAnalysisItemHolder values[]) {
		// A null array yields an empty array, never null, while null elements inside stay null
		// through the single overload.
		if (values == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[0];
		} else {
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[values.length];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[][] convert(
			VBOSubjectAnalysisItemHolder values[][]) {
		if (values == null) {
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[0][];
		} else {
			// Only the outer dimension is allocated here; each row comes from the one-dimensional
			// overload, so a null row becomes an empty row: {{h, null}, null} turns into {{h',
			// null}, {}}.
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder[values.length][];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

	public static VBOSubjectAnalysisItemHolder[] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder values[]) {
		if (values == null) {
			return new VBOSubjectAnalysisItemHolder[0];
		} else {
			// Mirrors the array overload above for the opposite direction, with the same null
			// handling.
			VBOSubjectAnalysisItemHolder[] result = new VBOSubjectAnalysisItemHolder[values.length];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

	public static VBOSubjectAnalysisItemHolder[][] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItemHolder values[][]) {
		if (values == null) {
			return new VBOSubjectAnalysisItemHolder[0][];
		} else {
			VBOSubjectAnalysisItemHolder[][] result = new VBOSubjectAnalysisItemHolder[values.length][];
			for (int i = 0; i < values.length; i++)
				result[i] = convert(values[i]);
			return result;
		}
	}

}
