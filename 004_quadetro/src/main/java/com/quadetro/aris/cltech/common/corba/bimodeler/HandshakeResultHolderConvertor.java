/*
 * Translates HandshakeResultHolder objects between this CORBA package and the same-named class in
 * the core package, in both directions, for single holders, arrays and two-dimensional arrays. A
 * single holder becomes a new holder whose value comes from HandshakeResultConvertor, so the
 * struct inside is copied field by field. The array overloads delegate slot by slot to the next
 * lower overload.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Convertor class for : HandshakeResultHolder
 */

public class HandshakeResultHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder convert(
			HandshakeResultHolder holder) {
		// A null holder gives null. A holder whose value is null gives a new holder with a null
		// value, because HandshakeResultConvertor maps null to null.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder destHolder = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder();
		destHolder.value = com.quadetro.aris.cltech.common.corba.bimodeler.HandshakeResultConvertor
				.convert(holder.value);
		return destHolder;
	}

	public static HandshakeResultHolder convert(
			com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder holder) {
		if (holder == null)
			return null;
		HandshakeResultHolder destHolder = new HandshakeResultHolder();
		destHolder.value = com.quadetro.aris.cltech.common.corba.bimodeler.HandshakeResultConvertor
				.convert(holder.value);
		return destHolder;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[] convert(
			HandshakeResultHolder[] holders) {
		// A null array yields an empty array, never null.
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[] {};
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder destHolders[] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[holders.length];
		for (int i = 0; i < holders.length; i++) {
			destHolders[i] = convert(holders[i]);
		}
		return destHolders;
	}

	public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[][] convert(
			HandshakeResultHolder[][] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[][] {};
		com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder destHolders[][] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[holders.length][];
		for (int i = 0; i < holders.length; i++) {
			// Rows use the one-dimensional overload, so a null row comes back as an empty row
			// rather than null.
			destHolders[i] = convert(holders[i]);
		}
		return destHolders;
	}

	public static HandshakeResultHolder[] convert(
			com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[] holders) {
		if (holders == null)
			return new HandshakeResultHolder[] {};
		HandshakeResultHolder destHolders[] = new HandshakeResultHolder[holders.length];
		for (int i = 0; i < holders.length; i++) {
			destHolders[i] = convert(holders[i]);
		}
		return destHolders;
	}

	public static HandshakeResultHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultHolder[][] holders) {
		if (holders == null)
			return new HandshakeResultHolder[][] {};
		// Only the outer array is allocated here; each row's length comes from its converted row.
		HandshakeResultHolder destHolders[][] = new HandshakeResultHolder[holders.length][];
		for (int i = 0; i < holders.length; i++) {
			destHolders[i] = convert(holders[i]);
		}
		return destHolders;
	}

}
