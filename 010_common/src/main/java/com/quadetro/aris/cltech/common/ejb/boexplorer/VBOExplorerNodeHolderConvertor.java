/*
 * Copies node holders between this package's holder type and the core holder type. Each conversion
 * builds a fresh holder and converts the held node through VBOExplorerNodeConvertor. The array
 * overloads repeat this for each element: a null holder maps to null and a null array to a
 * zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class VBOExplorerNodeHolderConvertor {
	/**
	 * A holder whose value is null gives a new holder whose value is also null, because the node
	 * convertor maps null to null.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder convert(VBOExplorerNodeHolder v_) {
		if (v_ == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder();
		r.value = VBOExplorerNodeConvertor.convert(v_.value);
		return r;
	}

	public static VBOExplorerNodeHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder v_) {
		if (v_ == null) {
			return null;
		}

		VBOExplorerNodeHolder r = new VBOExplorerNodeHolder();
		r.value = VBOExplorerNodeConvertor.convert(v_.value);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[] convert(VBOExplorerNodeHolder[] v_) {
		if (v_ == null) {
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[0];
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[] r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[v_.length];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	/**
	 * Each row passes through the one-level overload, so a null row becomes an empty row; for
	 * example {null} becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[][] convert(VBOExplorerNodeHolder[][] v_) {
		if (v_ == null) {
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[][] r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[v_.length][];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	public static VBOExplorerNodeHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[] v_) {
		if (v_ == null) {
			return new VBOExplorerNodeHolder[0];
		}

		VBOExplorerNodeHolder[] r = new VBOExplorerNodeHolder[v_.length];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	public static VBOExplorerNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeHolder[][] v_) {
		if (v_ == null) {
			return new VBOExplorerNodeHolder[0][];
		}

		VBOExplorerNodeHolder[][] r = new VBOExplorerNodeHolder[v_.length][];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}
}
