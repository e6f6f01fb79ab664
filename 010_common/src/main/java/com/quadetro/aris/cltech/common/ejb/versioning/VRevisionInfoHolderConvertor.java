/*
 * Converts VRevisionInfoHolder between its ejb and core forms in both directions, for single
 * holders and for one- and two-dimensional arrays. No registered convertor is looked up at the
 * holder level. Instead a fresh holder is created and the wrapped value is converted through
 * VRevisionInfoConvertor, which may apply one itself. The array overloads map element by element
 * through the single or one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

public class VRevisionInfoHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder convert(VRevisionInfoHolder value) {
		if (value==null)
			return null;

		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder answer = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder();

		// The wrapped value is converted into the other type rather than copied. A null holder
		// gives null, while a holder with a null value gives a new holder whose value is null.
		answer.value = VRevisionInfoConvertor.convert(value.value);

		return answer;
	}

	public static VRevisionInfoHolder convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder value) {
		if (value==null)
			return null;

		VRevisionInfoHolder answer = new VRevisionInfoHolder();

		answer.value = VRevisionInfoConvertor.convert(value.value);

		return answer;
	}

	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[] convert(VRevisionInfoHolder values[]) {
		if (values==null)
			return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[0];

		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder answer[] = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[values.length];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	/**
	 * A null outer array gives an empty array. Null rows become empty rows through the
	 * one-dimensional overload, and null holders inside a row stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[][] convert(VRevisionInfoHolder values[][]) {
		if (values==null)
			return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[0][];

		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder answer[][] = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder[values.length][];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static VRevisionInfoHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder values[]) {
		if (values==null)
			return new VRevisionInfoHolder[0];

		VRevisionInfoHolder answer[] = new VRevisionInfoHolder[values.length];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static VRevisionInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoHolder values[][]) {
		if (values==null)
			return new VRevisionInfoHolder[0][];

		VRevisionInfoHolder answer[][] = new VRevisionInfoHolder[values.length][];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

}
