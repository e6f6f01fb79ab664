/*
 * Converts result holders between the CORBA classes of this package and the core classes of the
 * same name, for single holders, arrays and two-dimensional arrays in both directions. The array
 * form of VBOCockpitResultRowConvertor converts the wrapped row array one element at a time. Null
 * holders map to null, while null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

/**
 * Convertor class set between CORBA and core style.
 * 
 *
 */
public class VBOCockpitResultHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder convert(
			VBOCockpitResultHolder v) {
		if (v == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder();
		// This goes through the row-array converter, so a holder whose value is null comes out
		// holding an empty array instead of null.
		r.value = VBOCockpitResultRowConvertor.convert(v.value);

		return r;
	}

	public static VBOCockpitResultHolder convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder v) {
		if (v == null) {
			return null;
		}
		VBOCockpitResultHolder r = new VBOCockpitResultHolder();
		r.value = VBOCockpitResultRowConvertor.convert(v.value);

		return r;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder[] convert(
			VBOCockpitResultHolder[] vv) {
		if (vv == null) {
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder[0];
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder[] r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder[vv.length];
		// Each slot is converted on its own, so an input of length 3 with null at index 1 gives an
		// output of length 3 with null at index 1.
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultHolderConvertor.convert(vv[i]);
		}

		return r;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder[][] convert(
			VBOCockpitResultHolder[][] vv) {
		if (vv == null) {
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder[][] r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder[vv.length][];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultHolderConvertor.convert(vv[i]);
		}

		return r;
	}

	public static VBOCockpitResultHolder[] convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder[] vv) {
		if (vv == null) {
			return new VBOCockpitResultHolder[0];
		}
		VBOCockpitResultHolder[] r = new VBOCockpitResultHolder[vv.length];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultHolderConvertor.convert(vv[i]);
		}

		return r;
	}

	public static VBOCockpitResultHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultHolder[][] vv) {
		if (vv == null) {
			// Returns an outer array of length zero; a null row deeper in becomes an empty inner
			// array through the one-dimensional form.
			return new VBOCockpitResultHolder[0][];
		}
		VBOCockpitResultHolder[][] r = new VBOCockpitResultHolder[vv.length][];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitResultHolderConvertor.convert(vv[i]);
		}

		return r;
	}

}
