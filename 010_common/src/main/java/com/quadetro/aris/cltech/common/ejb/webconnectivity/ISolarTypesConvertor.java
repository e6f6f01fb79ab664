package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts from/to ISolarTypes / ISolarTypesBI
 */
public class ISolarTypesConvertor {
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  S i n g l e   v a l u e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from ISolarTypes StubHolder to ISolarTypesBI
	 * @param from / The ISolarTypes StubHolder value
	 * @return The ISolarTypesBI value
	 */
	public static ISolarTypesBI convert(StubHolder from) {
		// A null holder converts to null, so the array overloads keep null entries in place.
		if (from == null) return null;
		// The key is the stub interface name in both directions, so one registered convertor must
		// accept both input types.
		IConvertor h = ARegistry.getUserDefConvertor(ISolarTypes.class.getName());
		if (h != null)
			return (ISolarTypesBI)h.convert(from);
		else
			return new ISolarTypesAdapter(from.getKey(), (ISolarTypes)from.getStub());
	}

	/**
	 * Converts from ISolarTypesBI to ISolarTypes StubHolder 
	 * @param from / The ISolarTypesBI value
	 * @return The ISolarTypes StubHolder value
	 */
	public static StubHolder convert(ISolarTypesBI from) {
		// Null input gives null, with no registry lookup.
		if (from == null) return null;
		IConvertor h = ARegistry.getUserDefConvertor(ISolarTypes.class.getName());
		if (h != null)
			return (StubHolder)h.convert(from);
		else {
			// Without a registered convertor, from must be an AAdapter, or a ClassCastException is
			// thrown.
			AAdapter fromAdpt = (AAdapter) from;
			return new StubHolder(fromAdpt._getKey(), (ISolarTypes) fromAdpt._getStub());
		}
	}
	/*
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
	 * - - -  Multiple   v a l u e s  - - - 
	 * - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	 */
	/**
	 * Converts from ISolarTypes StubHolder Array to ISolarTypesBI Array
	 * @param from / The ISolarTypes StubHolder Array value
	 * @return The ISolarTypesBI Array value
	 */
	public static ISolarTypesBI[] convert(StubHolder[] from) {
		// A null array gives an empty array rather than null; the result keeps the input's length
		// and order.
		if (from == null) {
			return new ISolarTypesBI[0];
		}
		ISolarTypesBI[] to = new ISolarTypesBI[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from ISolarTypesBI Array to ISolarTypes StubHolder Array
	 * @param from / The ISolarTypesBI Array value
	 * @return The ISolarTypes StubHolder Array value
	 */
	public static StubHolder[] convert(ISolarTypesBI[] from) {
		if (from == null) {
			return new StubHolder[0];
		}
		StubHolder[] to = new StubHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from ISolarTypes StubHolder Array of Array to ISolarTypesBI Array of Array
	 * @param from / The ISolarTypes StubHolder Array of Array value
	 * @return The ISolarTypesBI Array of Array value
	 */
	public static ISolarTypesBI[][] convert(StubHolder[][] from) {
		// A null row becomes an empty row because the one-dimensional overload never returns null.
		// Example: {null, {s}} becomes {{}, {s'}}.
		if (from == null) {
			return new ISolarTypesBI[0][];
		}
		ISolarTypesBI[][] to = new ISolarTypesBI[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * Converts from ISolarTypesBI Array of Array to ISolarTypes StubHolder Array of Array
	 * @param from / The ISolarTypesBI Array of Array value
	 * @return The ISolarTypes StubHolder Array of Array value
	 */
	public static StubHolder[][] convert(ISolarTypesBI[][] from) {
		// Same rule in reverse: null rows come back as zero-length rows.
		if (from == null) {
			return new StubHolder[0][];
		}
		StubHolder[][] to = new StubHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
