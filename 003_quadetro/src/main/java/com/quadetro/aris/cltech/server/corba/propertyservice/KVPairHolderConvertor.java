/*
 * Converts KVPair holders between the corba and core packages. It creates a new holder of the
 * other kind and converts the held value with KVPairConvertor. Overloads cover single holders,
 * arrays and arrays of arrays. A null holder maps to null and a null array to an empty array, and
 * nested rows go through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

public class KVPairHolderConvertor {
	public static com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder convert(final KVPairHolder src) {
		if (src == null) return null;
		final com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder holder =
				new com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder();
		// The holder is always new, but a null value inside stays null, because KVPairConvertor
		// returns null for it.
		holder.value = KVPairConvertor.convert(src.value);
		return holder;
	}

	public static KVPairHolder convert(final com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder src) {
		if (src == null) return null;
		final KVPairHolder holder = new KVPairHolder();
		holder.value = KVPairConvertor.convert(src.value);
		return holder;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder[] convert(final KVPairHolder[] src) {
		if (src == null) return new com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder[0];

		final com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder[] copy =
				new com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder[src.length];
		for (int i = 0; i < src.length; i++)
			copy[i] = convert(src[i]);
		return copy;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder[][] convert(final KVPairHolder[][] src) {
		// A null outer array gives an empty outer array, and a null row inside it gives an empty
		// row, not null.
		if (src == null) return new com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder[0][];

		final com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder[][] copy =
				new com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder[src.length][];
		for (int i = 0; i < src.length; i++)
			copy[i] = convert(src[i]);
		return copy;
	}

	public static KVPairHolder[] convert(final com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder[] src) {
		// Returns an empty array rather than null, matching the opposite direction.
		if (src == null) return new KVPairHolder[0];

		final KVPairHolder[] copy = new KVPairHolder[src.length];
		for (int i = 0; i < src.length; i++)
			copy[i] = convert(src[i]);
		return copy;
	}

	public static KVPairHolder[][] convert(final com.quadetro.aris.cltech.server.core.propertyservice.KVPairHolder[][] src) {
		if (src == null) return new KVPairHolder[0][];

		final KVPairHolder[][] copy = new KVPairHolder[src.length][];
		for (int i = 0; i < src.length; i++)
			copy[i] = convert(src[i]);
		return copy;
	}
}
