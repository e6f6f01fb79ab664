/*
 * Converts frame items between the core webreport type and the ejb webreport type of the same
 * name, in both directions, and for one- and two-dimensional arrays. Each single-item conversion
 * first looks up a user-defined convertor in ARegistry under the ejb class name and uses its
 * result if one is registered. Otherwise it copies url and lineNumber into a fresh instance. Array
 * overloads convert each element through the single-item method, and two-dimensional overloads
 * each row through the one-dimensional ones. A null item gives null, but a null array gives an
 * empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoFrameItemConvertor {
	/** @hidden 
	 */	
	public static CoFrameItem convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItem localObj) {
		CoFrameItem remoteObj;

		if(localObj == null) return null;
		// The key is the ejb class name in both directions, so a registered convertor must handle
		// both input types; a result of the wrong type throws ClassCastException at the cast.
		IConvertor convertor = ARegistry.getUserDefConvertor(CoFrameItem.class.getName());
		if(convertor != null) {
			remoteObj = (CoFrameItem)convertor.convert(localObj);
		}
		else {
			// The url reference and the int lineNumber are copied unchanged, so the two objects
			// share the same url string.
			remoteObj = new CoFrameItem();
			remoteObj.url = localObj.url;
			remoteObj.lineNumber = localObj.lineNumber;
		}
		return remoteObj;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItem convert(CoFrameItem remoteObj) {
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItem localObj;

		if(remoteObj == null) return null;
		// Same key as the opposite direction, so the registered convertor here must produce a core
		// frame item.
		IConvertor convertor = ARegistry.getUserDefConvertor(CoFrameItem.class.getName());
		if(convertor != null) {
			localObj = (com.quadetro.aris.cltech.common.core.webreport.CoFrameItem)convertor.convert(remoteObj);
		}
		else {
			localObj = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItem();
			localObj.url = remoteObj.url;
			localObj.lineNumber = remoteObj.lineNumber;
		}
		return localObj;
	}

	/** @hidden 
	 */
	public static CoFrameItem[] convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[] v) {
		// A null array gives a zero-length array, and null elements stay null; for example {x,
		// null} gives {x', null}.
		if (v == null) return new CoFrameItem[0];
		CoFrameItem[] r = new CoFrameItem[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static CoFrameItem[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[][] v) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		if (v == null) return new CoFrameItem[0][];
		CoFrameItem[][] r = new CoFrameItem[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[] convert(CoFrameItem[] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[0];
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[] r = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[][] convert(CoFrameItem[][] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[][] r = new com.quadetro.aris.cltech.common.core.webreport.CoFrameItem[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}
}
