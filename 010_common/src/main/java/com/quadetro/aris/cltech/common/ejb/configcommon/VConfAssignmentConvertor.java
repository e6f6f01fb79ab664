/*
 * Converts VConfAssignment records (item kind, item type and model type numbers) between the ejb
 * and core configcommon packages, in both directions, singly and as one- and two-dimensional
 * arrays. A single conversion first checks ARegistry for a user-defined convertor stored under the
 * ejb class name and returns its result if one is present. Only when there is none are the three
 * ints copied into a new object. Array overloads loop through the single ones, so the registry is
 * consulted once per non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfAssignmentConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment convert(VConfAssignment source) {
		if (source == null) {
			return null;
		}
		// This lookup runs on every call and uses the same key for both directions. The registered
		// convertor must accept either kind of source and return the target type, or the cast
		// throws ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(VConfAssignment.class.getName());
		if (convertor != null) {
			return (com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment) convertor.convert(source);
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment();
		target.m_lItemKindNum = source.m_lItemKindNum;
		target.m_lItemTypeNum = source.m_lItemTypeNum;
		target.m_lModelTypeNum = source.m_lModelTypeNum;
		return target;
	}

	public static VConfAssignment convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment source) {
		if (source == null) {
			return null;
		}
		IConvertor convertor = ARegistry.getUserDefConvertor(VConfAssignment.class.getName());
		if (convertor != null) {
			return (VConfAssignment) convertor.convert(source);
		}
		VConfAssignment target = new VConfAssignment();
		target.m_lItemKindNum = source.m_lItemKindNum;
		target.m_lItemTypeNum = source.m_lItemTypeNum;
		target.m_lModelTypeNum = source.m_lModelTypeNum;
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[] convert(VConfAssignment[] source) {
		if (source == null) {
			// Returning a zero-length array for null keeps the result non-null; e.g. an array {a,
			// null} converts to {a', null}.
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[] target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[source.length];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[][] convert(VConfAssignment[][] source) {
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[][] target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[source.length][];
		for (int i = 0; i < source.length; i++) {
			// Each row goes through the one-dimensional overload, so a null row comes back as an
			// empty row rather than null.
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static VConfAssignment[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[] source) {
		if (source == null) {
			return new VConfAssignment[0];
		}
		VConfAssignment[] target = new VConfAssignment[source.length];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static VConfAssignment[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignment[][] source) {
		if (source == null) {
			return new VConfAssignment[0][];
		}
		VConfAssignment[][] target = new VConfAssignment[source.length][];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}
}
