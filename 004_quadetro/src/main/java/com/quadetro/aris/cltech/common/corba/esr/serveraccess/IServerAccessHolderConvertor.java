/*
 * Translates holders that carry an IServerAccess reference between the CORBA-side holder type of
 * this package and the core-side holder type of the same name. It works in both directions, for
 * single holders, for arrays and for two-level arrays. Each single conversion builds a fresh
 * holder and hands the wrapped value to IServerAccessConvertor. The array overloads call the
 * single overload for each element, and the two-level overloads call the array overloads for each
 * row, so all null handling follows from the two checks at the top of those methods.
 */
package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

public class IServerAccessHolderConvertor {
	
	public static IServerAccessHolder convert(final com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder holder) {
		// A null holder maps to null, unlike the array overloads, which turn a null array into an
		// empty one.
		if (holder == null) return null;
		// A new holder object is built, so assigning a new value to the result's field leaves the
		// caller's holder untouched.
		final IServerAccessHolder result = new IServerAccessHolder();
		result.value = IServerAccessConvertor.convert(holder.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder convert(final IServerAccessHolder holder) {
		if (holder == null) return null;
		final com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder result = new com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder();
		result.value = IServerAccessConvertor.convert(holder.value);
		return result;
	}
	
	public static IServerAccessHolder[] convert(final com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[] holders) {
		// A null array yields an empty array rather than null, while null elements inside a
		// non-null array still come back as null through the single-holder overload.
		if (holders == null) return new IServerAccessHolder[0];
		IServerAccessHolder[] result = new IServerAccessHolder[holders.length];
		for (int i=0; i<holders.length; i++) {
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static IServerAccessHolder[][] convert(final com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[][] holders) {
		if (holders == null) return new IServerAccessHolder[0][];
		IServerAccessHolder[][] result = new IServerAccessHolder[holders.length][];
		for (int i=0; i<holders.length; i++) {
			// Each row goes through the one-level overload, so a null row becomes an empty row,
			// not null: {{h}, null} turns into {{converted h}, {}}.
			result[i] = convert(holders[i]);
		}
		return result;
	}
	
	/**
	 * This is the reverse of the overloads above, turning CORBA holders back into core holders
	 * with the same null and empty-array rules.
	 */
	public static com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[] convert(final IServerAccessHolder[] holders) {
		if (holders == null) return new com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[0];
		com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[] result = new com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[holders.length];
		for (int i=0; i<holders.length; i++) {
			result[i] = convert(holders[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[][] convert(final IServerAccessHolder[][] holders) {
		if (holders == null) return new com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[0][];
		com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[][] result = new com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessHolder[holders.length][];
		for (int i=0; i<holders.length; i++) {
			result[i] = convert(holders[i]);
		}
		return result;
	}

}
