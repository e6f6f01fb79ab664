/*
 * Converts group entries between the CORBA struct in this package and the core struct of the same
 * name, in both directions. Each single conversion builds a new struct, copies the name string
 * as-is and converts the node id through VNodeIdConvertor, so the identifier is rebuilt rather
 * than shared. The array forms apply the single form to each element, and the two-dimensional
 * forms apply the one-dimensional forms to each row. A null entry maps to null, while a null array
 * maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class GroupEntryConvertor {
	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry convert(GroupEntry source) {
		if (source == null)
			return null;
		com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry();
		result.m_groupName = source.m_groupName;
		// The identifier has its own CORBA and core types, so it is converted separately; whatever
		// VNodeIdConvertor does with a null id decides what this field holds.
		result.m_groupID = VNodeIdConvertor.convert(source.m_groupID);
		return result;
	}

	public static GroupEntry convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry source) {
		if (source == null)
			return null;
		GroupEntry result = new GroupEntry();
		result.m_groupName = source.m_groupName;
		result.m_groupID = VNodeIdConvertor.convert(source.m_groupID);
		return result;
	}

	/**
	 * An element that is null stays null in the result because the single-entry overload returns
	 * null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[] convert(GroupEntry[] source) {
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[0];

		com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[] result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[][] convert(GroupEntry[][] source) {
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[0][];

		// Each row is filled by the one-dimensional overload, so a null row turns into an empty
		// array instead of staying null.
		com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[][] result = new com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[source.length][];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static GroupEntry[] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[] source) {
		if (source == null)
			return new GroupEntry[0];

		GroupEntry[] result = new GroupEntry[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}

	public static GroupEntry[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[][] source) {
		if (source == null)
			return new GroupEntry[0][];

		GroupEntry[][] result = new GroupEntry[source.length][];
		for (int i = 0; i < source.length; i++) {
			result[i] = convert(source[i]);
		}
		return result;
	}
}
