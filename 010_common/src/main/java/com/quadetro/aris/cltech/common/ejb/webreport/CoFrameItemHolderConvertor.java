/*
 * Converts frame-item holders between the core and ejb variants in both directions, with one- and
 * two-dimensional array overloads. The holder itself always becomes a new instance with no
 * registry lookup, and only its wrapped item goes through CoFrameItemConvertor, where a registered
 * convertor may apply. A null holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

public class CoFrameItemHolderConvertor {
	/** @hidden 
	 */	
	public static CoFrameItemHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder localObj) {
		CoFrameItemHolder remoteObj;

		if(localObj == null) return null;
		// A null value stays null in the new holder, because the item convertor returns null for
		// null.
		remoteObj = new CoFrameItemHolder();
		remoteObj.value = CoFrameItemConvertor.convert(localObj.value);
		return remoteObj;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder convert(CoFrameItemHolder remoteObj) {
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder localObj;

		if(remoteObj == null) return null;
		// The result is always a new core holder, even when the item convertor returns the
		// registry's object for the value.
		localObj = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder();
		localObj.value = CoFrameItemConvertor.convert(remoteObj.value);
		return localObj;
	}

	/** @hidden 
	 */
	public static CoFrameItemHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[] v) {
		// Null elements keep their positions as null, since the single-holder method returns null
		// for them.
		if (v == null) return new CoFrameItemHolder[0];
		CoFrameItemHolder[] r = new CoFrameItemHolder[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static CoFrameItemHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[][] v) {
		// Each row is converted by the one-dimensional overload, so a null row becomes a
		// zero-length row.
		if (v == null) return new CoFrameItemHolder[0][];
		CoFrameItemHolder[][] r = new CoFrameItemHolder[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[] convert(CoFrameItemHolder[] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[0];
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[] r = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[][] convert(CoFrameItemHolder[][] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[][] r = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItemHolder[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}
}
