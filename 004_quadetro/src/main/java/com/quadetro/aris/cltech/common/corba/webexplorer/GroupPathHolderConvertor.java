/*
 * Converts GroupPath holders between the CORBA and core packages, in both directions. The wrapped
 * GroupEntry array goes through the array overload of GroupEntryConvertor, so every entry is
 * rebuilt, and a null value becomes an empty array rather than null. The array forms apply the
 * single form to each holder and the two-dimensional forms apply the one-dimensional forms to each
 * row. A null holder maps to null, and a null array of holders maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class GroupPathHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder convert(GroupPathHolder source) {
		if (source == null)
			return null;
		com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder();
		// The array overload of GroupEntryConvertor turns a null path into an empty one, so
		// converted holders never hold a null value.
		result.value = GroupEntryConvertor.convert(source.value);
		return result;
	}

	public static GroupPathHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder source) {
		if (source == null)
			return null;
		GroupPathHolder result = new GroupPathHolder();
		result.value = GroupEntryConvertor.convert(source.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[] convert(GroupPathHolder[] source) {
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[0];

		com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[] result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[][] convert(GroupPathHolder[][] source) {
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[0][];

		// Each row comes from the one-dimensional overload, so a null row becomes an empty array
		// of holders.
		com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static GroupPathHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[] source) {
		if (source == null)
			return new GroupPathHolder[0];

		GroupPathHolder[] result = new GroupPathHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static GroupPathHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupPathHolder[][] source) {
		if (source == null)
			return new GroupPathHolder[0][];

		GroupPathHolder[][] result = new GroupPathHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}
}
