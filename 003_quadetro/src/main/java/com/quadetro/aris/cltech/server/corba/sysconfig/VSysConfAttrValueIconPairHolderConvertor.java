/*
 * Translates VSysConfAttrValueIconPair holders between the CORBA sysconfig package and the core
 * sysconfig package, in both directions, singly or in one- and two-dimensional arrays. A single
 * holder gets a new holder whose value is converted by VSysConfAttrValueIconPairConvertor, which
 * returns null for null and otherwise copies both int fields into a new pair. The array overloads
 * call the overload one dimension lower for every slot. A null holder maps to null, and a null
 * array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VSysConfAttrValueIconPairHolderConvertor {

	public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder convert(
			com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder from) {
		
		// A null holder yields null, not an empty holder, so null slots in holder arrays survive
		// conversion.
		if (from == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder to = new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder(); 
		// The static type of from.value selects the CORBA-to-core pair overload; a holder wrapping
		// pair (3, 7) becomes a new holder wrapping a new pair (3, 7), and a null value stays
		// null.
		to.value = com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairConvertor.convert(from.value);

		return to;
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder convert(
			com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder from) {
		
		if (from == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder to = new com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder();
		// from.value has the core type here, so the core-to-CORBA pair overload copies the fields;
		// neither the holder nor the pair is shared with the source.
		to.value = com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairConvertor.convert(from.value);

		return to;
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder[]
			convert(com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder[] from) {

		// A null array yields a zero-length array instead of null, unlike the single-holder
		// overloads.
		if (from == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder[0];
		}

		com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder[] to =
			new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder[from.length];

		// The result keeps the input length, and each slot is converted separately, so {h, null}
		// becomes {h', null}.
		for(int i=0;i<from.length;i++) {
			to[i] = convert(from[i]);
		}

		return to;
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder[][]
			convert(com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder[][] from) {

		if (from == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder[0][];
		}

		com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder[][] to =
			new com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder[from.length][];

		// Rows go through the one-dimensional overload, so a null row becomes a zero-length row:
		// {null, {h}} turns into {{}, {h'}}.
		for(int i=0;i<from.length;i++) {
			to[i] = convert(from[i]);
		}

		return to;
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder[]
      convert(com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder[] from) {

		if (from == null) {
			return new com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder[0];
		}

		com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder[] to =
			new com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder[from.length];

		for(int i=0;i<from.length;i++) {
			// from[i] has the core holder type, so this resolves to the core-to-CORBA
			// single-holder overload.
			to[i] = convert(from[i]);
		}

		return to;
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder[][]
      convert(com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPairHolder[][] from) {

		if (from == null) {
			return new com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder[0][];
		}

		com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder[][] to =
      new com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfAttrValueIconPairHolder[from.length][];

		for(int i=0;i<from.length;i++) {
			// Rows are converted with the same rule as the other direction, including a null row
			// becoming a zero-length row.
			to[i] = convert(from[i]);
		}

		return to;
	}
}
