/*
 * Converts VRevisionInfoList_tHolder between its ejb and core forms in both directions, singly and
 * in one- and two-dimensional arrays. Each single conversion builds a new holder and converts the
 * wrapped array through VRevisionInfoConvertor's array overload, which converts each element in
 * turn. No registered convertor is looked up at the holder level; only the element conversions may
 * use one.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

public class VRevisionInfoList_tHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder convert(VRevisionInfoList_tHolder value) {
		if (value==null)
			return null;

		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder answer = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder();

		// The array overload turns null into an empty array, so a holder whose value is null comes
		// back with a zero-length array, not null.
		answer.value = VRevisionInfoConvertor.convert(value.value);

		return answer;
	}

	public static VRevisionInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder value) {
		if (value==null)
			return null;

		VRevisionInfoList_tHolder answer = new VRevisionInfoList_tHolder();

		answer.value = VRevisionInfoConvertor.convert(value.value);

		return answer;
	}

	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[] convert(VRevisionInfoList_tHolder values[]) {
		if (values==null)
			return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[0];

		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder answer[] = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[values.length];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[][] convert(VRevisionInfoList_tHolder values[][]) {
		if (values==null)
			return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[0][];

		com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder answer[][] = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder[values.length][];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	public static VRevisionInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder values[]) {
		if (values==null)
			return new VRevisionInfoList_tHolder[0];

		VRevisionInfoList_tHolder answer[] = new VRevisionInfoList_tHolder[values.length];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

	/**
	 * The outer array is sized to match the input. Each row goes through the one-dimensional
	 * overload, which turns null rows into empty rows.
	 */
	public static VRevisionInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfoList_tHolder values[][]) {
		if (values==null)
			return new VRevisionInfoList_tHolder[0][];

		VRevisionInfoList_tHolder answer[][] = new VRevisionInfoList_tHolder[values.length][];
		for (int i=0;i<values.length;i++) {
			answer[i] = convert(values[i]);
		}

		return answer;
	}

}
