/*
 * Converts holder objects between this ejb package and the matching core configcommon package, in
 * both directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * builds a new array of the same length and fills it by calling the next overload down. A
 * two-dimensional call therefore goes through the one-dimensional one to the single-holder one,
 * which hands the wrapped value to VCompleteConfDefSymbolConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

public class VCompleteConfDefSymbolHolderConvertor {
	/**
	 * A null holder gives null. Otherwise a new core holder is always made, even when its value is
	 * null, and its value is whatever the symbol convertor returns.
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder convert(VCompleteConfDefSymbolHolder source) {
		if (source == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder target = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder();
		target.value = VCompleteConfDefSymbolConvertor.convert(source.value);
		return target;
	}

	public static VCompleteConfDefSymbolHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder source) {
		if (source == null) {
			return null;
		}
		VCompleteConfDefSymbolHolder target = new VCompleteConfDefSymbolHolder();
		target.value = VCompleteConfDefSymbolConvertor.convert(source.value);
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[] convert(VCompleteConfDefSymbolHolder[] source) {
		// A null array gives an empty array rather than null, so callers can loop over the result
		// without a check; null elements still map to null.
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[] target = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[][] convert(VCompleteConfDefSymbolHolder[][] source) {
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[][] target = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			// Java picks the one-dimensional overload from the row's static type, so a null row
			// becomes an empty row: {{a, b}, null} turns into {{a', b'}, {}}.
			target[i] = convert(source[i]);
		}
		return target;
	}

	public static VCompleteConfDefSymbolHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[] source) {
		if (source == null) {
			return new VCompleteConfDefSymbolHolder[0];
		}
		VCompleteConfDefSymbolHolder[] target = new VCompleteConfDefSymbolHolder[source.length];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}

	/**
	 * This mirrors the ejb-to-core two-dimensional overload, with the same null and empty-row
	 * rules.
	 */
	public static VCompleteConfDefSymbolHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder[][] source) {
		if (source == null) {
			return new VCompleteConfDefSymbolHolder[0][];
		}
		VCompleteConfDefSymbolHolder[][] target = new VCompleteConfDefSymbolHolder[source.length][];
		for (int i = 0; i < source.length; i++) {
			target[i] = convert(source[i]);
		}
		return target;
	}
}
