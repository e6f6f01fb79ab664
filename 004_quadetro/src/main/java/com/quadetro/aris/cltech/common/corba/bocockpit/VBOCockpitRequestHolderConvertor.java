/*
 * Converts request holders between the CORBA classes of this package and the core classes of the
 * same name, in both directions and for single values, arrays and two-dimensional arrays. The
 * array versions call the single-value converter for each element, and the single-value versions
 * hand the wrapped struct to VBOCockpitRequestConvertor. A null holder becomes null, but a null
 * array becomes an empty array, so the array forms never return null at the outer level.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

/**
 * Convertor class set between CORBA and core style.
 * 
 *
 */
public class VBOCockpitRequestHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder convert(
			VBOCockpitRequestHolder v) {
		// Returns null rather than an empty holder, so a null element in an array stays null at
		// the same index.
		if (v == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder();
		r.value = VBOCockpitRequestConvertor.convert(v.value);

		return r;
	}

	public static VBOCockpitRequestHolder convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder v) {
		if (v == null) {
			return null;
		}
		VBOCockpitRequestHolder r = new VBOCockpitRequestHolder();
		r.value = VBOCockpitRequestConvertor.convert(v.value);

		return r;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder[] convert(
			VBOCockpitRequestHolder[] vv) {
		if (vv == null) {
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder[0];
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder[] r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder[vv.length];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitRequestHolderConvertor.convert(vv[i]);
		}

		return r;
	}

	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder[][] convert(
			VBOCockpitRequestHolder[][] vv) {
		// A null row inside the outer array is passed to the one-dimensional converter, which
		// turns it into an empty array: for example {null, {h}} becomes {{}, {converted h}}.
		if (vv == null) {
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder[][] r = new com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder[vv.length][];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitRequestHolderConvertor.convert(vv[i]);
		}

		return r;
	}

	public static VBOCockpitRequestHolder[] convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder[] vv) {
		if (vv == null) {
			return new VBOCockpitRequestHolder[0];
		}
		VBOCockpitRequestHolder[] r = new VBOCockpitRequestHolder[vv.length];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitRequestHolderConvertor.convert(vv[i]);
		}

		return r;
	}

	public static VBOCockpitRequestHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequestHolder[][] vv) {
		if (vv == null) {
			return new VBOCockpitRequestHolder[0][];
		}
		VBOCockpitRequestHolder[][] r = new VBOCockpitRequestHolder[vv.length][];
		for (int i = 0; i < vv.length; i++) {
			r[i] = VBOCockpitRequestHolderConvertor.convert(vv[i]);
		}

		return r;
	}

}
