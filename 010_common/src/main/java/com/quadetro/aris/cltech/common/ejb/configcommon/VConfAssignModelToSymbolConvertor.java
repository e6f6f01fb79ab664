/*
 * Maps a model-to-symbol assignment record between the ejb and core configcommon packages in both
 * directions, for single objects and for one- and two-dimensional arrays. The single-object
 * overloads first ask ARegistry for a convertor registered under the ejb class name and hand the
 * whole job to it if one exists. Otherwise they copy the model type, symbol type and order numbers
 * into a new object. The array overloads recurse element by element through the single-object
 * ones, so a registered convertor also applies to every array element.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConfAssignModelToSymbolConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol convert(VConfAssignModelToSymbol source) {
		if (source == null) {
			return null;
		}
		// The same ejb class name is the key in both directions, so one registered convertor must
		// accept both an ejb and a core source. Its result is cast to the target type and throws
		// ClassCastException if it is of another type.
		IConvertor convertor = ARegistry.getUserDefConvertor(VConfAssignModelToSymbol.class.getName());
		if (convertor != null) {
			return (com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol) convertor.convert(source);
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol();
		// All three fields are ints copied by value, so the new object shares no state with the
		// source.
		target.m_lModelTypeNum = source.m_lModelTypeNum;
		target.m_lSymbolTypeNum = source.m_lSymbolTypeNum;
		target.m_lOrderNum = source.m_lOrderNum;
		return target;
	}

	public static VConfAssignModelToSymbol convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol source) {
		if (source == null) {
			return null;
		}
		IConvertor convertor = ARegistry.getUserDefConvertor(VConfAssignModelToSymbol.class.getName());
		if (convertor != null) {
			return (VConfAssignModelToSymbol) convertor.convert(source);
		}
		VConfAssignModelToSymbol target = new VConfAssignModelToSymbol();
		target.m_lModelTypeNum = source.m_lModelTypeNum;
		target.m_lSymbolTypeNum = source.m_lSymbolTypeNum;
		target.m_lOrderNum = source.m_lOrderNum;
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[] convert(VConfAssignModelToSymbol[] source) {
		if (source == null) {
			// A null array gives a length-0 array, not null; a null element gives a null element.
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[] target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[source.length];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[][] convert(VConfAssignModelToSymbol[][] source) {
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[][] target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[source.length][];
		for (int i = 0; i < source.length; i++) {
			// A null row converts to an empty row, e.g. {{x}, null} becomes {{x'}, {}}.
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static VConfAssignModelToSymbol[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[] source) {
		if (source == null) {
			return new VConfAssignModelToSymbol[0];
		}
		VConfAssignModelToSymbol[] target = new VConfAssignModelToSymbol[source.length];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static VConfAssignModelToSymbol[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbol[][] source) {
		if (source == null) {
			return new VConfAssignModelToSymbol[0][];
		}
		VConfAssignModelToSymbol[][] target = new VConfAssignModelToSymbol[source.length][];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}
}
