/*
 * Copies property pairs field by field between the corba and core KVPair types in both directions,
 * for single pairs, arrays and arrays of arrays. Keys are copied as the same String reference,
 * values go through ValueConvertor, and nested arrays convert row by row through the
 * one-dimensional overload.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

public class KVPairConvertor {
	public static com.quadetro.aris.cltech.server.core.propertyservice.KVPair convert(final KVPair src) {
		// A null pair maps to null, while the array overloads below map a null array to an empty
		// one.
		if (src == null) return null;

		final com.quadetro.aris.cltech.server.core.propertyservice.KVPair dst =
				new com.quadetro.aris.cltech.server.core.propertyservice.KVPair();
		dst.m_Key = src.m_Key;

		dst.m_Value = ValueConvertor.convert(src.m_Value);
		return dst;
	}

	public static KVPair convert(final com.quadetro.aris.cltech.server.core.propertyservice.KVPair src) {
		if (src == null) return null;

		final KVPair dst = new KVPair();
		dst.m_Key = src.m_Key;
		dst.m_Value = ValueConvertor.convert(src.m_Value);
		return dst;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.KVPair[] convert(final KVPair[] src) {
		// A null array becomes a new zero-length array rather than null. Null elements inside a
		// non-null array stay null through the single-pair overload.
		if (src == null) return new com.quadetro.aris.cltech.server.core.propertyservice.KVPair[0];

		final com.quadetro.aris.cltech.server.core.propertyservice.KVPair[] copy =
				new com.quadetro.aris.cltech.server.core.propertyservice.KVPair[src.length];
		for (int i = 0; i < src.length; i++)
			copy[i] = convert(src[i]);
		return copy;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.KVPair[][] convert(final KVPair[][] src) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		// For example, {null, {p}} yields {{}, {p'}}.
		if (src == null) return new com.quadetro.aris.cltech.server.core.propertyservice.KVPair[0][];

		final com.quadetro.aris.cltech.server.core.propertyservice.KVPair[][] copy =
				new com.quadetro.aris.cltech.server.core.propertyservice.KVPair[src.length][];
		for (int i = 0; i < src.length; i++)
			copy[i] = convert(src[i]);
		return copy;
	}

	public static KVPair[] convert(final com.quadetro.aris.cltech.server.core.propertyservice.KVPair[] src) {
		if (src == null) return new KVPair[0];

		final KVPair[] copy = new KVPair[src.length];
		for (int i = 0; i < src.length; i++)
			copy[i] = convert(src[i]);
		return copy;
	}

	public static KVPair[][] convert(final com.quadetro.aris.cltech.server.core.propertyservice.KVPair[][] src) {
		if (src == null) return new KVPair[0][];

		final KVPair[][] copy = new KVPair[src.length][];
		for (int i = 0; i < src.length; i++)
			copy[i] = convert(src[i]);
		return copy;
	}
}
