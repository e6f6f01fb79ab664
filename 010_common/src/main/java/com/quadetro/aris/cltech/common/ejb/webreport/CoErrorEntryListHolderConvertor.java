/*
 * Converts error-entry list holders between the core and ejb variants in both directions, with
 * one- and two-dimensional array overloads. Each conversion builds a new holder and converts the
 * wrapped array through the array overload of CoErrorEntryConvertor, which in turn converts every
 * entry. A null holder gives null, but a null array, whether of holders or inside a holder, gives
 * an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

public class CoErrorEntryListHolderConvertor {
	/** @hidden 
	 */	
	public static CoErrorEntryListHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder localObj) {
		CoErrorEntryListHolder remoteObj;

		if(localObj == null) return null;
		remoteObj = new CoErrorEntryListHolder();
		// A null value becomes a zero-length array here, so a holder with value null comes back
		// with value of length 0, not null.
		remoteObj.value = CoErrorEntryConvertor.convert(localObj.value);
		return remoteObj;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder convert(CoErrorEntryListHolder remoteObj) {
		com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder localObj;

		if(remoteObj == null) return null;
		localObj = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder();
		// Same rule in this direction: the new holder always gets a non-null array, with each
		// entry converted separately.
		localObj.value = CoErrorEntryConvertor.convert(remoteObj.value);
		return localObj;
	}

	/** @hidden 
	 */
	public static CoErrorEntryListHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[] v) {
		// Null elements stay null in their slots, since the single-holder method returns null for
		// them.
		if (v == null) return new CoErrorEntryListHolder[0];
		CoErrorEntryListHolder[] r = new CoErrorEntryListHolder[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static CoErrorEntryListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[][] v) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		if (v == null) return new CoErrorEntryListHolder[0][];
		CoErrorEntryListHolder[][] r = new CoErrorEntryListHolder[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[] convert(CoErrorEntryListHolder[] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[0];
		com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[] r = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[][] convert(CoErrorEntryListHolder[][] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[][] r = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntryListHolder[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}
}
