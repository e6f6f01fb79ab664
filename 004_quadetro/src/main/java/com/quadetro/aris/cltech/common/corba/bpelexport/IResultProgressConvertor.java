/*
 * Translates between the core IResultProgressBI interface and the CORBA IResultProgress stub, for
 * single objects and for one- and two-dimensional arrays. Converting to the core side wraps a stub
 * in a new IResultProgressAdapter. Converting back unwraps the object by casting it to AAdapter
 * and taking its stub. Each array overload loops over the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

@SuppressWarnings({"javadoc", "rawtypes", "unchecked", "unused"})
public class IResultProgressConvertor {
	public static com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI convert(
			com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress stub) {
		// A null stub yields null; otherwise every call creates a fresh adapter, so two
		// conversions of the same stub give two distinct objects.
		return stub == null ? null : new IResultProgressAdapter(stub);
	}

	public static com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress convert(
			com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI biObj) {
		// The cast requires biObj to be an AAdapter; any other IResultProgressBI implementation
		// fails here with ClassCastException.
		return biObj == null ? null : (com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress) ((AAdapter) biObj)
				._getStub();
	}

	public static com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress[] convert(
			com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[] biObjs) {
		// A null array becomes an empty array rather than null, while null elements stay null:
		// {adapterA, null} becomes {stubA, null}.
		if (biObjs == null) {
			return new com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress[0];
		}
		com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress[] stubs = new com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress[biObjs.length];
		for (int i = 0; i < biObjs.length; i++) {
			stubs[i] = convert(biObjs[i]);
		}
		return stubs;
	}

	public static com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress[][] convert(
			com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[][] biObjs) {
		if (biObjs == null) {
			return new com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress[0][];
		}
		// Rows are filled by the one-dimensional overload, which turns a null row into an empty
		// row.
		com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress[][] stubs = new com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress[biObjs.length][];
		for (int i = 0; i < biObjs.length; i++) {
			stubs[i] = convert(biObjs[i]);
		}
		return stubs;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[] convert(
			com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress[] stubs) {
		if (stubs == null) {
			return new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[0];
		}
		com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[] bis = new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[stubs.length];
		for (int i = 0; i < stubs.length; i++) {
			bis[i] = convert(stubs[i]);
		}
		return bis;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[][] convert(
			com.quadetro.aris.cltech.common.corba.bpelexport.IResultProgress[][] stubs) {
		if (stubs == null) {
			return new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[0][];
		}
		com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[][] bis = new com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI[stubs.length][];
		for (int i = 0; i < stubs.length; i++) {
			bis[i] = convert(stubs[i]);
		}
		return bis;
	}
}
