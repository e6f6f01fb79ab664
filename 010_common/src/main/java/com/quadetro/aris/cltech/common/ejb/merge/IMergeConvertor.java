/*
 * Converts between a StubHolder, which pairs a key with a remote IMerge stub, and the core
 * IMergeBI interface. In both directions, a convertor registered in ARegistry under IMerge's class
 * name is used when present. Otherwise StubHolder to IMergeBI wraps the key and stub in a new
 * IMergeAdapter, and IMergeBI to StubHolder unpacks both from the adapter. The array overloads
 * turn null into an empty array and convert the other arrays element by element.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

public class IMergeConvertor {

	public static com.quadetro.aris.cltech.common.core.merge.IMergeBI convert(
			com.quadetro.aris.cltech.common.ejb.StubHolder from) {
		if (from == null) {
			return null;
		} else {
			// a registered user-defined convertor takes precedence over the default adapter
			com.quadetro.aris.common.cl.framework.IConvertor conv = com.quadetro.aris.common.cl.framework.ejb.ARegistry
					.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.merge.IMerge.class
							.getName());
			if (conv != null) {
				return (com.quadetro.aris.cltech.common.core.merge.IMergeBI) conv
						.convert(from);
			} else {
				// A new adapter is built on every call, so converting one StubHolder twice gives
				// two distinct IMergeBI objects that share the same key and stub.
				return new com.quadetro.aris.cltech.common.ejb.merge.IMergeAdapter(
						from.getKey(),
						(com.quadetro.aris.cltech.common.ejb.merge.IMerge) from
								.getStub());
			}
		}
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder convert(
			com.quadetro.aris.cltech.common.core.merge.IMergeBI from) {
		if (from == null) {
			return null;
		} else {
			// The lookup uses the same registry key as the reverse direction. A registered
			// convertor must therefore accept both StubHolder and IMergeBI inputs and return the
			// matching type.
			com.quadetro.aris.common.cl.framework.IConvertor conv = com.quadetro.aris.common.cl.framework.ejb.ARegistry
					.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.merge.IMerge.class
							.getName());
			if (conv != null) {
				return (com.quadetro.aris.cltech.common.ejb.StubHolder) conv
						.convert(from);
			} else {
				// With no registered convertor, the IMergeBI must be an AAdapter whose stub is an
				// IMerge, as IMergeAdapter is. Any other implementation fails here with a
				// ClassCastException.
				com.quadetro.aris.common.cl.framework.ejb.AAdapter adp = (com.quadetro.aris.common.cl.framework.ejb.AAdapter) from;
				return new com.quadetro.aris.cltech.common.ejb.StubHolder(
						adp._getKey(),
						(com.quadetro.aris.cltech.common.ejb.merge.IMerge) adp
								._getStub());
			}
		}
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert(
			com.quadetro.aris.cltech.common.core.merge.IMergeBI[] from) {
		if (from == null) {
			// A null array becomes an empty array, while null elements stay null through the
			// single-value overload.
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
		}
		com.quadetro.aris.cltech.common.ejb.StubHolder[] to = new com.quadetro.aris.cltech.common.ejb.StubHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert(
			com.quadetro.aris.cltech.common.core.merge.IMergeBI[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
		}
		// Only the outer dimension is allocated. Each row is converted by the one-dimensional
		// overload, so a null row becomes an empty row.
		com.quadetro.aris.cltech.common.ejb.StubHolder[][] to = new com.quadetro.aris.cltech.common.ejb.StubHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.merge.IMergeBI[] convert(
			com.quadetro.aris.cltech.common.ejb.StubHolder[] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.merge.IMergeBI[0];
		}
		com.quadetro.aris.cltech.common.core.merge.IMergeBI[] to = new com.quadetro.aris.cltech.common.core.merge.IMergeBI[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.merge.IMergeBI[][] convert(
			com.quadetro.aris.cltech.common.ejb.StubHolder[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.merge.IMergeBI[0][];
		}
		com.quadetro.aris.cltech.common.core.merge.IMergeBI[][] to = new com.quadetro.aris.cltech.common.core.merge.IMergeBI[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
