/*
 * Converts result row holders between the CORBA classes of this package and the core classes of
 * the same name, in both directions and for single holders, arrays and two-dimensional arrays. A
 * single holder is rebuilt around the row that VBOCockpitResultRowConvertor converts, and each
 * array form calls the next smaller form for each element. Null holders stay null, while null
 * arrays at either level come back as empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

/**
 * Convertor class set between CORBA and core style.
 * 
 *
 */
public class VBOCockpitResultRowHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder convert(
			VBOCockpitResultRowHolder v) {
		if (v == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder();
		// A null row inside the holder comes back as null, because the single-row converter
		// returns null for null.
		r.value = VBOCockpitResultRowConvertor.convert(v.value);

		return r;
	}

	public static VBOCockpitResultRowHolder convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder v) {
		if (v == null) {
			return null;
		}
		VBOCockpitResultRowHolder r = new VBOCockpitResultRowHolder();
		r.value = VBOCockpitResultRowConvertor.convert(v.value);

		return r;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder[] convert(
			VBOCockpitResultRowHolder[] vv) {
		if (vv == null) {
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder[0];
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder[] r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder[vv.length];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultRowHolderConvertor.convert(vv[i]);
		}

		return r;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder[][] convert(
			VBOCockpitResultRowHolder[][] vv) {
		if (vv == null) {
			// Gives a zero-length outer array for null input; for example {null, {a, null}}
			// becomes {{}, {converted a, null}}.
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder[][] r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder[vv.length][];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultRowHolderConvertor.convert(vv[i]);
		}

		return r;
	}

	public static VBOCockpitResultRowHolder[] convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder[] vv) {
		if (vv == null) {
			return new VBOCockpitResultRowHolder[0];
		}
		VBOCockpitResultRowHolder[] r = new VBOCockpitResultRowHolder[vv.length];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultRowHolderConvertor.convert(vv[i]);
		}

		return r;
	}

	public static VBOCockpitResultRowHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRowHolder[][] vv) {
		if (vv == null) {
			// Mirrors the other direction: null gives an empty outer array, and each inner row is
			// converted on its own.
			return new VBOCockpitResultRowHolder[0][];
		}
		VBOCockpitResultRowHolder[][] r = new VBOCockpitResultRowHolder[vv.length][];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultRowHolderConvertor.convert(vv[i]);
		}

		return r;
	}

}
