/*
 * Maps between CORBA merge-progress stubs and the core IMergeProgressResultBI interface, as single
 * values and as one- and two-dimensional arrays. Stubs are wrapped in a new
 * IMergeProgressResultAdapter, and adapters are unwrapped by reading the stub the base adapter
 * holds. The array methods delegate element by element to the single-value methods.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IMergeProgressResultConvertor {

	/**
	 * Each call creates a new adapter, so converting the same stub twice yields two distinct
	 * wrappers.
	 */
	public static IMergeProgressResultBI convert(IMergeProgressResult stub) {
		if (stub == null) {
			return null;
		}
		return new IMergeProgressResultAdapter(stub);
	}

	public static IMergeProgressResult convert(IMergeProgressResultBI adapter) {
		if (adapter == null) {
			return null;
		}
		// The argument must be an instance of the core AAdapter whose stub is an
		// IMergeProgressResult; any other IMergeProgressResultBI implementation makes a cast throw
		// ClassCastException.
		return (IMergeProgressResult) ((AAdapter) (adapter))._getStub();
	}

	public static IMergeProgressResult[] convert(
			IMergeProgressResultBI[] adapters) {
		// A null array becomes an empty one, while null elements stay null through the
		// single-value convert.
		if (adapters == null) {
			return new IMergeProgressResult[0];
		}
		IMergeProgressResult[] stubs = new IMergeProgressResult[adapters.length];
		for (int i = 0; i < adapters.length; i++) {
			stubs[i] = convert(adapters[i]);
		}
		return stubs;
	}

	public static IMergeProgressResult[][] convert(
			IMergeProgressResultBI[][] adapters) {
		if (adapters == null) {
			return new IMergeProgressResult[0][];
		}
		// Rows go through the one-dimensional method, so a null row becomes an empty row: {{a,
		// null}, null} yields {{stubA, null}, {}}.
		IMergeProgressResult[][] stubs = new IMergeProgressResult[adapters.length][];
		for (int i = 0; i < adapters.length; i++) {
			stubs[i] = convert(adapters[i]);
		}
		return stubs;
	}

	public static IMergeProgressResultBI[] convert(IMergeProgressResult[] stubs) {
		if (stubs == null) {
			return new IMergeProgressResultBI[0];
		}
		IMergeProgressResultBI[] adapters = new IMergeProgressResultBI[stubs.length];
		for (int i = 0; i < stubs.length; i++) {
			adapters[i] = convert(stubs[i]);
		}
		return adapters;
	}

	public static IMergeProgressResultBI[][] convert(
			IMergeProgressResult[][] stubs) {
		if (stubs == null) {
			return new IMergeProgressResultBI[0][];
		}
		IMergeProgressResultBI[][] adapters = new IMergeProgressResultBI[stubs.length][];
		for (int i = 0; i < stubs.length; i++) {
			adapters[i] = convert(stubs[i]);
		}
		return adapters;
	}

}
