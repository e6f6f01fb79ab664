/*
 * Converts VBORatioNodeIDHolder wrappers between this package and the core package. Each
 * conversion creates a new holder and converts the wrapped value with VBORatioNodeIDConvertor. A
 * single null holder yields null, a null array yields a zero-length array, and two-dimensional
 * arrays are handled row by row through the one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

public class VBORatioNodeIDHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder convert(VBORatioNodeIDHolder obj) {
		// A null holder returns null, whereas a holder with a null value returns a new holder
		// whose value is null.
		if (obj == null)
			return null;
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder tmp = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder();
		tmp.value = VBORatioNodeIDConvertor.convert(obj.value);
		return tmp;
	}

	public static VBORatioNodeIDHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder obj) {
		if (obj == null)
			return null;
		VBORatioNodeIDHolder tmp = new VBORatioNodeIDHolder();
		tmp.value = VBORatioNodeIDConvertor.convert(obj.value);
		return tmp;
	}

	/**
	 * Entries are converted one by one, so a null entry stays null. A null array returns a
	 * zero-length array rather than null.
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[] convert(
			VBORatioNodeIDHolder[] obj) {
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[0];
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[] tmp = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[obj.length];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row
	 * instead of null.
	 */
	public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[][] convert(
			VBORatioNodeIDHolder[][] obj) {
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[0][];
		com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[][] tmp = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[obj.length][];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	public static VBORatioNodeIDHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[] obj) {
		if (obj == null)
			return new VBORatioNodeIDHolder[0];
		VBORatioNodeIDHolder[] tmp = new VBORatioNodeIDHolder[obj.length];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}

	public static VBORatioNodeIDHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[][] obj) {
		if (obj == null)
			return new VBORatioNodeIDHolder[0][];
		VBORatioNodeIDHolder[][] tmp = new VBORatioNodeIDHolder[obj.length][];
		for (int i = 0; i < obj.length; ++i)
			tmp[i] = convert(obj[i]);

		return tmp;
	}
}
