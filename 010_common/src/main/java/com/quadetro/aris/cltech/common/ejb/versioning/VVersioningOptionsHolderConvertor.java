/*
 * Converts VVersioningOptionsHolder between its ejb and core forms in both directions, for single
 * holders and for one- and two-dimensional arrays. Each single conversion creates a new holder and
 * converts the wrapped options through VVersioningOptionsConvertor, where any registered
 * user-defined convertor applies. The holder itself is not passed to the registry. The array
 * overloads delegate element by element.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

public class VVersioningOptionsHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder convert(VVersioningOptionsHolder value) {
		if (value==null)
			return null;

		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder answer = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder();

		// A null holder yields null, but a holder with null options yields a new holder whose
		// value is null.
		answer.value = VVersioningOptionsConvertor.convert(value.value);

		return answer;
	}

	public static VVersioningOptionsHolder convert(com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder value) {
		if (value==null)
			return null;

		VVersioningOptionsHolder answer = new VVersioningOptionsHolder();

		answer.value = VVersioningOptionsConvertor.convert(value.value);

		return answer;
	}

	/**
	 * Null input gives an empty array rather than null, so callers can iterate the result without
	 * a null check.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[] convert(VVersioningOptionsHolder values[]) {
		if (values==null)
			return new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[0];

		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder answer[] = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[values.length];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	/**
	 * Rows are converted with the one-dimensional overload, so a null row becomes a zero-length
	 * row, not null.
	 */
	public static com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[][] convert(VVersioningOptionsHolder values[][]) {
		if (values==null)
			return new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[0][];

		com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder answer[][] = new com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder[values.length][];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static VVersioningOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder values[]) {
		if (values==null)
			return new VVersioningOptionsHolder[0];

		VVersioningOptionsHolder answer[] = new VVersioningOptionsHolder[values.length];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static VVersioningOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.VVersioningOptionsHolder values[][]) {
		if (values==null)
			return new VVersioningOptionsHolder[0][];

		VVersioningOptionsHolder answer[][] = new VVersioningOptionsHolder[values.length][];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

}
