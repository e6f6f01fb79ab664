/*
 * Converts string-list holders between the corba.georchestration and core.georchestration
 * packages, in both directions, for single holders, arrays and two-dimensional arrays. Each array
 * overload allocates a result of the same length and hands every element to the overload one
 * dimension lower, so a 2D call runs through the 1D overload down to the single-holder copy. Only
 * the holder object is new; its value reference is reassigned, not copied. A null holder maps to
 * null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class stringListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.georchestration.stringListHolder convert(stringListHolder old) {
		// Keeping null as null lets null slots inside an array come through as null slots in the
		// result.
		if(old==null) return null;
		com.quadetro.aris.cltech.common.core.georchestration.stringListHolder ret = new com.quadetro.aris.cltech.common.core.georchestration.stringListHolder();
		// The new holder points at the same value as the old one, so changes to that value's
		// contents are visible through both holders.
		ret.value = old.value;
		return ret;
	}

	public static stringListHolder convert(com.quadetro.aris.cltech.common.core.georchestration.stringListHolder old) {
		if(old==null) return null;
		stringListHolder ret = new stringListHolder();
		ret.value = old.value;
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[] convert(stringListHolder old[]) {
		// A null array becomes a zero-length array, not null. Inside a 2D array a null row
		// therefore becomes an empty row: {null, {h}} converts to {{}, {h'}}.
		if(old==null) return new com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[0];
		com.quadetro.aris.cltech.common.core.georchestration.stringListHolder ret[] = new com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[old.length];
		for(int i=0; i<old.length; i++) {
			ret[i] = convert(old[i]);
		}
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[][] convert(stringListHolder old[][]) {
		if(old==null) return new com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[0][];
		// Only the outer dimension is allocated here; each row is built by the 1D overload with
		// its own length.
		com.quadetro.aris.cltech.common.core.georchestration.stringListHolder ret[][] = new com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[old.length][];
		for(int i=0; i<old.length; i++) {
			ret[i] = convert(old[i]);
		}
		return ret;
	}

	public static stringListHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.stringListHolder old[]) {
		if(old==null) return new stringListHolder[0];
		stringListHolder ret[] = new stringListHolder[old.length];
		for(int i=0; i<old.length; i++) {
			ret[i] = convert(old[i]);
		}
		return ret;
	}

	public static stringListHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.stringListHolder old[][]) {
		if(old==null) return new stringListHolder[0][];
		stringListHolder ret[][] = new stringListHolder[old.length][];
		for(int i=0; i<old.length; i++) {
			ret[i] = convert(old[i]);
		}
		return ret;
	}


}
