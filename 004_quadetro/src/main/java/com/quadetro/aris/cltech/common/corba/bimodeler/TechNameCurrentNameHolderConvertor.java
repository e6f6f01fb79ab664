/*
 * Converts TechNameCurrentName holders between this CORBA package and the same-named holder class
 * in the core bimodeler package, in both directions. Each single-holder method builds a new holder
 * and passes its value to TechNameCurrentNameConvertor. The one- and two-dimensional array
 * overloads loop over their input and call the next lower overload for each element. A null input
 * array therefore yields an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class TechNameCurrentNameHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder convert(TechNameCurrentNameHolder t) {
		// A null holder maps to null, so null slots inside an array stay null at the same index.
		if (t == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder result = new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder();
		result.value = TechNameCurrentNameConvertor.convert(t.value);

		return result;
	}

	public static TechNameCurrentNameHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder t) {
		if (t == null) {
			return null;
		}

		TechNameCurrentNameHolder result = new TechNameCurrentNameHolder();
		result.value = TechNameCurrentNameConvertor.convert(t.value);

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder[] convert(TechNameCurrentNameHolder[] t) {
		if (t == null) {
			// Unlike the single-holder case, a null array gives a zero-length array, never null.
			return new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder[0];
		}

		com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder[] result = new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder[t.length];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder[][] convert(TechNameCurrentNameHolder[][] t) {
		if (t == null) {
			return new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder[0][];
		}

		// Only the outer dimension is allocated here and each row comes from the one-dimensional
		// overload, so a null row turns into an empty row: {{h, null}, null} becomes {{h', null},
		// {}}.
		com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder[][] result = new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder[t.length][];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}

	public static TechNameCurrentNameHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder[] t) {
		if (t == null) {
			return new TechNameCurrentNameHolder[0];
		}

		TechNameCurrentNameHolder[] result = new TechNameCurrentNameHolder[t.length];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}

	public static TechNameCurrentNameHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentNameHolder[][] t) {
		if (t == null) {
			return new TechNameCurrentNameHolder[0][];
		}

		TechNameCurrentNameHolder[][] result = new TechNameCurrentNameHolder[t.length][];
		for (int i = 0; i < t.length; i++) {
			result[i] = convert(t[i]);
		}

		return result;
	}
}
