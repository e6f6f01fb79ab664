/*
 * Converts VBORatioNodeHolder wrappers between this package and the core package. Each conversion
 * builds a fresh holder and passes the wrapped value through VBORatioNodeConvertor. A single null
 * holder maps to null, and a null array maps to a zero-length array. Two-dimensional arrays are
 * converted row by row through the one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

public class VBORatioNodeHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder convert(VBORatioNodeHolder obj) {
		// A null holder returns null, but a holder whose value is null returns a new holder whose
		// value is also null.
		if (obj == null)
			return null;
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder tmp = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder();
		tmp.value = VBORatioNodeConvertor.convert(obj.value);
		return tmp;
	}

	public static VBORatioNodeHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder obj) {
		if (obj == null)
			return null;
		VBORatioNodeHolder tmp = new VBORatioNodeHolder();
		tmp.value = VBORatioNodeConvertor.convert(obj.value);
		return tmp;
	}

	/**
	 * Each entry is converted through the single-holder overload, so a null entry stays null while
	 * a null input array yields a zero-length array.
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[] convert(
			VBORatioNodeHolder[] obj) {
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[0];
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[] tmp = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[obj.length];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	/**
	 * A null row becomes a zero-length row because each row passes through the one-dimensional
	 * overload.
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[][] convert(
			VBORatioNodeHolder[][] obj) {
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[0][];
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[][] tmp = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[obj.length][];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	public static VBORatioNodeHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[] obj) {
		if (obj == null)
			return new VBORatioNodeHolder[0];
		VBORatioNodeHolder[] tmp = new VBORatioNodeHolder[obj.length];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	public static VBORatioNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[][] obj) {
		if (obj == null)
			return new VBORatioNodeHolder[0][];
		VBORatioNodeHolder[][] tmp = new VBORatioNodeHolder[obj.length][];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}
}
