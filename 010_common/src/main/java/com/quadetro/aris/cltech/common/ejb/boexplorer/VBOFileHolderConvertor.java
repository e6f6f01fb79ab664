/*
 * Copies file holders between this package's holder type and the core holder type. Each conversion
 * builds a new holder and converts its value through VBOFileConvertor. The array overloads loop
 * over holders, turning null holders into null and null arrays into zero-length arrays.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class VBOFileHolderConvertor {
	/**
	 * A null value stays null in the new holder, because VBOFileConvertor returns null for null
	 * input.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder convert(VBOFileHolder v_) {
		if (v_ == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder();
		r.value = VBOFileConvertor.convert(v_.value);
		return r;
	}

	public static VBOFileHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder v_) {
		if (v_ == null) {
			return null;
		}

		VBOFileHolder r = new VBOFileHolder();
		r.value = VBOFileConvertor.convert(v_.value);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[] convert(VBOFileHolder[] v_) {
		if (v_ == null) {
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[0];
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[] r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[v_.length];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	/**
	 * Rows go through the one-level overload, so a null row becomes an empty row: {null, {h}}
	 * becomes {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[][] convert(VBOFileHolder[][] v_) {
		if (v_ == null) {
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[][] r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[v_.length][];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	public static VBOFileHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[] v_) {
		if (v_ == null) {
			return new VBOFileHolder[0];
		}

		VBOFileHolder[] r = new VBOFileHolder[v_.length];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	public static VBOFileHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileHolder[][] v_) {
		if (v_ == null) {
			return new VBOFileHolder[0][];
		}

		VBOFileHolder[][] r = new VBOFileHolder[v_.length][];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}
}
