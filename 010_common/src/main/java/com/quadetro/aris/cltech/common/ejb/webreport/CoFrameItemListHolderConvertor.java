/*
 * Converts frame-item list holders between the core and ejb variants in both directions, with one-
 * and two-dimensional array overloads. Each conversion builds a new holder and converts its
 * wrapped array with the array overload of CoFrameItemConvertor, which converts every item. A null
 * holder gives null, but any null array, whether of holders or the value inside a holder, comes
 * back as an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

public class CoFrameItemListHolderConvertor {
	/** @hidden 
	 */	
	public static CoFrameItemListHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder localObj) {
		CoFrameItemListHolder remoteObj;

		if(localObj == null) return null;
		remoteObj = new CoFrameItemListHolder();
		// A null value turns into a zero-length array, so a holder with value null comes back with
		// an empty, non-null value.
		remoteObj.value = CoFrameItemConvertor.convert(localObj.value);
		return remoteObj;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder convert(CoFrameItemListHolder remoteObj) {
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder localObj;

		if(remoteObj == null) return null;
		localObj = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder();
		// Same rule in this direction: the new holder always gets a non-null array, with each item
		// converted separately.
		localObj.value = CoFrameItemConvertor.convert(remoteObj.value);
		return localObj;
	}

	/** @hidden 
	 */
	public static CoFrameItemListHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[] v) {
		// Null elements stay null in their slots, because the single-holder method returns null
		// for them.
		if (v == null) return new CoFrameItemListHolder[0];
		CoFrameItemListHolder[] r = new CoFrameItemListHolder[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static CoFrameItemListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[][] v) {
		// Each row is converted by the one-dimensional overload, so a null row becomes an empty
		// row.
		if (v == null) return new CoFrameItemListHolder[0][];
		CoFrameItemListHolder[][] r = new CoFrameItemListHolder[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[] convert(CoFrameItemListHolder[] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[0];
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[] r = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[][] convert(CoFrameItemListHolder[][] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[][] r = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemListHolder[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}
}
