/*
 * Converts GroupEntry holders between the CORBA and core packages, in both directions. Unlike the
 * wstringlist holder convertor, the wrapped entry is converted through GroupEntryConvertor rather
 * than assigned, so the result holds a new struct. A holder whose value is null yields a holder
 * with a null value, because the entry convertor returns null for null. The array forms apply the
 * single form to each element and the two-dimensional forms apply the one-dimensional forms to
 * each row. A null array maps to an empty array, while a null holder maps to null.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

public class GroupEntryHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder convert(GroupEntryHolder source) {
		if (source == null)
			return null;
		com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder();
		// The entry itself is rebuilt here, including its node id, so the new holder does not
		// share the struct with the source.
		result.value = GroupEntryConvertor.convert(source.value);
		return result;
	}

	public static GroupEntryHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder source) {
		if (source == null)
			return null;
		GroupEntryHolder result = new GroupEntryHolder();
		result.value = GroupEntryConvertor.convert(source.value);
		return result;
	}

	/**
	 * A null array gives an empty array, while null elements stay null through the single-holder
	 * overload.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[] convert(GroupEntryHolder[] source) {
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[0];

		com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[] result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[][] convert(GroupEntryHolder[][] source) {
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[0][];

		// The rows are left unallocated until the loop fills them, so a null row comes out as an
		// empty array.
		com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static GroupEntryHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[] source) {
		if (source == null)
			return new GroupEntryHolder[0];

		GroupEntryHolder[] result = new GroupEntryHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static GroupEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntryHolder[][] source) {
		if (source == null)
			return new GroupEntryHolder[0][];

		GroupEntryHolder[][] result = new GroupEntryHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}
}
