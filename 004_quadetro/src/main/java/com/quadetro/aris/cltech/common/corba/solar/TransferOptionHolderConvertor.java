/*
 * Converts TransferOptionHolder between this CORBA package and the core package's class of the
 * same name, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single conversion creates a new holder and passes its value through TransferOptionConvertor. The
 * array overloads call the single or one-dimensional overload for each slot. A null holder maps to
 * null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class TransferOptionHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder convert(TransferOptionHolder from) {
		if (from == null) {
			return null;
		}
		// The result is always a new holder, so a later change to its value does not touch the
		// source holder's field.
		com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder to = new com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder();
		to.value = TransferOptionConvertor.convert(from.value);
		return to;
	}
	
	public static TransferOptionHolder convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder from) {
		if (from == null) {
			return null;
		}
		TransferOptionHolder to = new TransferOptionHolder();
		to.value = TransferOptionConvertor.convert(from.value);
		return to;
	}
	
	/**
	 * Length and slot positions are kept. For example, three holders with null in slot 1 give
	 * three holders with null in slot 1, since the single overload returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[] convert(TransferOptionHolder[] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[0];
		}
		com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[] to = new com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
	
	/**
	 * Each row goes through the one-dimensional overload, so a null row comes back as an empty
	 * row, not null. For example, {{h}, null} becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[][] convert(TransferOptionHolder[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[][] to = new com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
	
	/**
	 * Core-to-CORBA direction. Null slots stay null, and a null array yields an empty array.
	 */
	public static TransferOptionHolder[] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[] from) {
		if (from == null) {
			return new TransferOptionHolder[0];
		}
		TransferOptionHolder[] to = new TransferOptionHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	/**
	 * As in the other direction, a null inner row turns into a zero-length row.
	 */
	public static TransferOptionHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionHolder[][] from) {
		if (from == null) {
			return new TransferOptionHolder[0][];
		}
		TransferOptionHolder[][] to = new TransferOptionHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}
}
