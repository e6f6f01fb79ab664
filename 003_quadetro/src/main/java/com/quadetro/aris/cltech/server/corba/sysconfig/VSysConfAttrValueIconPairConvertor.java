/*
 * Copies VSysConfAttrValueIconPair structs between the CORBA sysconfig package and the core
 * sysconfig package in both directions, singly or in one- and two-dimensional arrays. The
 * single-struct overloads create a new struct and copy its two int fields. The array overloads
 * call the overload one dimension lower for each slot, so every path ends in a field copy. A null
 * struct maps to null, and a null array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VSysConfAttrValueIconPairConvertor {

	public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair convert(
			com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair from) {
		
		// Returning null here is what keeps null elements of an array as null in the result.
		if (from == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair to =
			new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair(); 
		// Both int fields are copied as values, so the result shares no object with the source; a
		// pair (3, 7) becomes a new pair (3, 7).
		to.m_AttrValueTypeNum = from.m_AttrValueTypeNum;
		to.m_IconTypeNum = from.m_IconTypeNum;

		return to;
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair convert(
			com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair from) {
		
		if (from == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair to =
      new com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair();
		// The reverse direction copies the same two fields, so converting a pair there and back
		// gives a distinct object with equal field values.
		to.m_AttrValueTypeNum = from.m_AttrValueTypeNum;
		to.m_IconTypeNum = from.m_IconTypeNum;

		return to;
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair[]
			convert(com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair[] from) {

		// A null array gives a zero-length array, not null, so callers can loop over the result
		// without a null check.
		if (from == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair[0];
		}

		com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair[] to =
			new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair[from.length];

		// The length is kept and null elements stay null: {p, null} becomes a two-slot array {p',
		// null} with p' a new pair.
		for(int i=0;i<from.length;i++) {
			to[i] = convert(from[i]);
		}

		return to;
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair[][]
			convert(com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair[][] from) {

		if (from == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair[0][];
		}

		com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair[][] to =
			new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair[from.length][];

		// Each row goes through the one-dimensional overload, so a null row becomes a zero-length
		// row rather than null.
		for(int i=0;i<from.length;i++) {
			to[i] = convert(from[i]);
		}

		return to;
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair[]
      convert(com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair[] from) {

		if (from == null) {
			return new com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair[0];
		}

		com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair[] to =
			new com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair[from.length];

		for(int i=0;i<from.length;i++) {
			// Element conversion here resolves to the core-to-CORBA single overload because
			// from[i] has the core type.
			to[i] = convert(from[i]);
		}

		return to;
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair[][]
      convert(com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair[][] from) {

		if (from == null) {
			return new com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair[0][];
		}

		com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair[][] to =
      new com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPair[from.length][];

		for(int i=0;i<from.length;i++) {
			// Rows are converted through the core-to-CORBA one-dimensional overload, with the same
			// null-row handling as the other direction.
			to[i] = convert(from[i]);
		}

		return to;
	}
}
