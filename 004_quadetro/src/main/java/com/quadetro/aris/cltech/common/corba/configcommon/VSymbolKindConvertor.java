/*
 * Translates VSymbolKind values between the CORBA enum in this package and the core enum of the
 * same name by passing each value's integer through the other type's from_int. Single values map
 * null to null. The array and two-level array overloads return an empty array for null input and
 * otherwise convert each element, so a null element stays null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VSymbolKindConvertor {
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind convert(VSymbolKind corba) {
		if (corba == null)
			return null;

		// The mapping depends on both enums giving each kind the same integer, because only
		// value() crosses over and from_int rebuilds the kind on the other side.
		return com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind.from_int(corba.value());
	}
	
	public static VSymbolKind convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind core) {
		if (core == null)
			return null;

		return VSymbolKind.from_int(core.value());
	}
	
	/**
	 * A null input gives a new zero-length array rather than null, so callers can loop over the
	 * result without a null check.
	 */
	public static VSymbolKind[] convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[] core) {
		if (core == null)
			return new VSymbolKind[0];

		VSymbolKind[] corba = new VSymbolKind[core.length];
		for (int i=0; i < core.length; i++) {
			corba[i] = convert(core[i]);
	    }
	    
	    return corba;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row comes back as a
	 * zero-length row rather than null.
	 */
	public static VSymbolKind[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[][] core) {
		if (core == null)
			return new VSymbolKind[0][];

		VSymbolKind[][] corba = new VSymbolKind[core.length][];
		for (int i=0; i < core.length; i++) {
			corba[i] = convert(core[i]);
	    }
	    
	    return corba;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[] convert(VSymbolKind[] corba) {
		if (corba == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[0];

		com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[] core = new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[corba.length];
		for (int i=0; i < corba.length; i++) {
			core[i] = convert(corba[i]);
	    }
	    
	    return core;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[][] convert(VSymbolKind[][] corba) {
		if (corba == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[0][];

		com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[][] core = new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind[corba.length][];
		for (int i=0; i < corba.length; i++) {
			core[i] = convert(corba[i]);
	    }
	    
	    return core;
	}

}
