/*
 * Converts VConfAssignModelToSymbolHolder objects between the ejb and core configcommon packages,
 * in both directions, singly and in one- and two-dimensional arrays. Each single overload builds a
 * new holder and passes the wrapped value through VConfAssignModelToSymbolConvertor. Any convertor
 * registered there for the value therefore also shapes the holder's content, while the holder
 * itself is never looked up in ARegistry. Array overloads recurse element by element down to the
 * single ones.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

public class VConfAssignModelToSymbolHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder convert(VConfAssignModelToSymbolHolder source) {
		if (source == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder();
		// A holder whose value is null still yields a new holder, and its value stays null because
		// the value convertor returns null for null.
		target.value = VConfAssignModelToSymbolConvertor.convert(source.value);
		return target;
	}

	public static VConfAssignModelToSymbolHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder source) {
		if (source == null) {
			return null;
		}
		VConfAssignModelToSymbolHolder target = new VConfAssignModelToSymbolHolder();
		target.value = VConfAssignModelToSymbolConvertor.convert(source.value);
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[] convert(VConfAssignModelToSymbolHolder[] source) {
		if (source == null) {
			// Null input gives an empty array, so the result is never null; null elements stay
			// null.
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[] target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[][] convert(VConfAssignModelToSymbolHolder[][] source) {
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[][] target = new com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			// A null inner row becomes a length-0 row, because the one-dimensional overload
			// returns an empty array for null.
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static VConfAssignModelToSymbolHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[] source) {
		if (source == null) {
			return new VConfAssignModelToSymbolHolder[0];
		}
		VConfAssignModelToSymbolHolder[] target = new VConfAssignModelToSymbolHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static VConfAssignModelToSymbolHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfAssignModelToSymbolHolder[][] source) {
		if (source == null) {
			return new VConfAssignModelToSymbolHolder[0][];
		}
		VConfAssignModelToSymbolHolder[][] target = new VConfAssignModelToSymbolHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}
}
