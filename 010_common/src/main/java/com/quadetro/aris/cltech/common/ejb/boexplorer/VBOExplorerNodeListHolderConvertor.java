/*
 * Copies node-list holders between this package's holder type and the core holder type. Each
 * conversion builds a fresh holder and converts the whole node array through
 * VBOExplorerNodeConvertor's array overload. The array overloads loop over holders the same way,
 * turning null holders into null and null arrays into zero-length arrays.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class VBOExplorerNodeListHolderConvertor {
	/**
	 * Unlike the single-node holder, a null value does not stay null: the node array overload
	 * returns a zero-length array, so a holder with value null comes back with a value of length
	 * 0.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder convert(VBOExplorerNodeListHolder v_) {
		if (v_ == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder();
		r.value = VBOExplorerNodeConvertor.convert(v_.value);
		return r;
	}

	public static VBOExplorerNodeListHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder v_) {
		if (v_ == null) {
			return null;
		}

		VBOExplorerNodeListHolder r = new VBOExplorerNodeListHolder();
		r.value = VBOExplorerNodeConvertor.convert(v_.value);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[] convert(VBOExplorerNodeListHolder[] v_) {
		if (v_ == null) {
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[0];
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[] r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[v_.length];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	/**
	 * Each row goes through the one-level overload, so {null, {h}} becomes {{}, {h'}}, with the
	 * row that was null now empty.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[][] convert(VBOExplorerNodeListHolder[][] v_) {
		if (v_ == null) {
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[][] r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[v_.length][];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	public static VBOExplorerNodeListHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[] v_) {
		if (v_ == null) {
			return new VBOExplorerNodeListHolder[0];
		}

		VBOExplorerNodeListHolder[] r = new VBOExplorerNodeListHolder[v_.length];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	public static VBOExplorerNodeListHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNodeListHolder[][] v_) {
		if (v_ == null) {
			return new VBOExplorerNodeListHolder[0][];
		}

		VBOExplorerNodeListHolder[][] r = new VBOExplorerNodeListHolder[v_.length][];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}
}
