/*
 * Converts file values between this package's VBOFile and the core VBOFile, for single values,
 * arrays and two-level arrays. A single conversion uses a registered user-defined convertor when
 * one exists and otherwise copies the name and content fields. The array overloads loop over the
 * single ones.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOFileConvertor {
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFile convert(VBOFile v_) {
		if (v_ == null) {
			return null;
		}

		// The override is looked up by this package's VBOFile class name in both directions, so
		// one registered convertor receives objects of both types.
		IConvertor c_ = ARegistry.getUserDefConvertor(VBOFile.class.getName());
		if (c_ != null) {
			return (com.quadetro.aris.cltech.common.core.boexplorer.VBOFile) c_.convert(v_);
		}

		// Default path: the strings are shared rather than duplicated, since String is immutable.
		com.quadetro.aris.cltech.common.core.boexplorer.VBOFile r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFile();
		r.m_Name = v_.m_Name;
		r.m_Content = v_.m_Content;
		return r;
	}

	public static VBOFile convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFile v_) {
		if (v_ == null) {
			return null;
		}

		IConvertor c_ = ARegistry.getUserDefConvertor(VBOFile.class.getName());
		if (c_ != null) {
			return (VBOFile) c_.convert(v_);
		}

		VBOFile r = new VBOFile();
		r.m_Name = v_.m_Name;
		r.m_Content = v_.m_Content;
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[] convert(VBOFile[] v_) {
		if (v_ == null) {
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[0];
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[] r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[v_.length];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	/**
	 * A null outer array gives a zero-length array, and a null row becomes an empty row: {null}
	 * becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[][] convert(VBOFile[][] v_) {
		if (v_ == null) {
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[0][];
		}

		com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[][] r = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[v_.length][];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	public static VBOFile[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[] v_) {
		if (v_ == null) {
			return new VBOFile[0];
		}

		VBOFile[] r = new VBOFile[v_.length];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}

	public static VBOFile[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFile[][] v_) {
		if (v_ == null) {
			return new VBOFile[0][];
		}

		VBOFile[][] r = new VBOFile[v_.length][];
		for (int i = 0; i < v_.length; i++) {
			r[i] = convert(v_[i]);
		}
		return r;
	}
}
