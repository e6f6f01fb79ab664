/*
 * Converts GroupPathList holders between the CORBA and core packages, in both directions. The
 * wrapped two-dimensional GroupEntry array goes through the two-dimensional overload of
 * GroupEntryConvertor, so every entry is rebuilt, a null value becomes an empty outer array, and
 * null rows become empty rows. The array forms apply the single form to each holder, and the
 * two-dimensional forms apply the one-dimensional forms to each row. A null holder maps to null,
 * and a null array of holders maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class GroupPathListHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder convert(GroupPathListHolder source) {
		if (source == null)
			return null;
		com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder();
		// A value of {null, {e}} comes out as {{}, {e'}}, because the nested conversion turns null
		// rows into empty arrays.
		result.value = GroupEntryConvertor.convert(source.value);
		return result;
	}

	public static GroupPathListHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder source) {
		if (source == null)
			return null;
		GroupPathListHolder result = new GroupPathListHolder();
		result.value = GroupEntryConvertor.convert(source.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[] convert(GroupPathListHolder[] source) {
		// An empty array is returned instead of null; null elements still pass through the single
		// overload and stay null.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[0];

		com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[] result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[][] convert(GroupPathListHolder[][] source) {
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[0][];

		// The rows are filled by the one-dimensional overload, so a null row of holders becomes an
		// empty array.
		com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static GroupPathListHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[] source) {
		if (source == null)
			return new GroupPathListHolder[0];

		GroupPathListHolder[] result = new GroupPathListHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static GroupPathListHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathListHolder[][] source) {
		// This mirrors the core-to-CORBA direction above, with the same empty-array rule for null
		// input.
		if (source == null)
			return new GroupPathListHolder[0][];

		GroupPathListHolder[][] result = new GroupPathListHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}
}
