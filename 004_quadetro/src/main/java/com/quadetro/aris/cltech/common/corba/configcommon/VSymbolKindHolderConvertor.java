/*
 * Converts VSymbolKind holders between the CORBA holder type and the core holder type. Each call
 * builds a new holder on the target side and converts its value through VSymbolKindConvertor. The
 * single overloads map null to null, and the array overloads return empty arrays for null input.
 * The source holder is never modified, and later writes to it do not reach the new holder.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VSymbolKindHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder convert(VSymbolKindHolder corba) {
		if (corba == null)
			return null;

		com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder core = new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder();
	    // If the source holder's value is null, the new holder's value is null too, because the
	    // value convertor passes null through.
	    core.value = VSymbolKindConvertor.convert(corba.value);
	    
	    return core;
	}
	
	public static VSymbolKindHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder core) {
		if (core == null)
			return null;

		VSymbolKindHolder corba = new VSymbolKindHolder();
	    corba.value = VSymbolKindConvertor.convert(core.value);
	    
	    return corba;
	}
	
	/**
	 * For example, three holders with a null in the middle give a three-slot core array with null
	 * in the middle slot, since each slot goes through the single overload.
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[] convert(VSymbolKindHolder[] corba) {
		if (corba == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[0];

		com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[] core = new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[corba.length];
		for (int i=0; i < corba.length; i++) {
			core[i] = convert(corba[i]);
	    }
	    
	    return core;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes a zero-length row, not
	 * null.
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[][] convert(VSymbolKindHolder[][] corba) {
		if (corba == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[0][];

		com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[][] core = new com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[corba.length][];
		for (int i=0; i < corba.length; i++) {
			core[i] = convert(corba[i]);
	    }
	    
	    return core;
	}

	/**
	 * The result has the same length as the input, and each slot is a newly built CORBA holder or
	 * null.
	 */
	public static VSymbolKindHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[] core) {
		if (core == null)
			return new VSymbolKindHolder[0];

		VSymbolKindHolder[] corba = new VSymbolKindHolder[core.length];
		for (int i=0; i < core.length; i++) {
			corba[i] = convert(core[i]);
	    }
	    
	    return corba;
	}

	public static VSymbolKindHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VSymbolKindHolder[][] core) {
		if (core == null)
			return new VSymbolKindHolder[0][];

		VSymbolKindHolder[][] corba = new VSymbolKindHolder[core.length][];
		for (int i=0; i < core.length; i++) {
			corba[i] = convert(core[i]);
	    }
	    
	    return corba;
	}

}
