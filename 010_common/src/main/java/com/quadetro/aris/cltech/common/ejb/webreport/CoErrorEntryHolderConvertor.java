/*
 * Converts error-entry holders between the core and ejb variants in both directions, with one- and
 * two-dimensional array overloads. No registry is consulted for the holder itself: a new holder is
 * always built, and only its wrapped entry goes through CoErrorEntryConvertor, where the registry
 * lookup still applies. A null holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

public class CoErrorEntryHolderConvertor {
	/** @hidden 
	 */	
	public static CoErrorEntryHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder localObj) {
		CoErrorEntryHolder remoteObj;

		if(localObj == null) return null;
		// A holder whose value is null yields a new holder with a null value, since the entry
		// convertor returns null for null.
		remoteObj = new CoErrorEntryHolder();
		remoteObj.value = CoErrorEntryConvertor.convert(localObj.value);
		return remoteObj;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder convert(CoErrorEntryHolder remoteObj) {
		com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder localObj;

		if(remoteObj == null) return null;
		// The result is always a new core holder, even when the entry convertor hands back the
		// registry's object for the value.
		localObj = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder();
		localObj.value = CoErrorEntryConvertor.convert(remoteObj.value);
		return localObj;
	}

	/** @hidden 
	 */
	public static CoErrorEntryHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[] v) {
		// Null elements stay null and keep their positions, because the single-holder method
		// returns null for them.
		if (v == null) return new CoErrorEntryHolder[0];
		CoErrorEntryHolder[] r = new CoErrorEntryHolder[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static CoErrorEntryHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[][] v) {
		// Each row goes through the one-dimensional overload, so a null row turns into a
		// zero-length row instead of staying null.
		if (v == null) return new CoErrorEntryHolder[0][];
		CoErrorEntryHolder[][] r = new CoErrorEntryHolder[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[] convert(CoErrorEntryHolder[] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[0];
		com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[] r = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[][] convert(CoErrorEntryHolder[][] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[][] r = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryHolder[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}
}
