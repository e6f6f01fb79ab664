/*
 * Converts error entries between the core webreport type and the ejb webreport type of the same
 * name, in both directions, and for one- and two-dimensional arrays. Each single-object conversion
 * first asks ARegistry for a user-defined convertor registered under the ejb class name and
 * returns that convertor's result if one exists. Otherwise it copies the four fields (sURL, nLine,
 * sErrorText, sExceptionStack) into a fresh instance. Array overloads call the single-object
 * method for each element, and two-dimensional overloads call the one-dimensional ones for each
 * row. A null object converts to null, but a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoErrorEntryConvertor {
	/** @hidden 
	 */	
	public static CoErrorEntry convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry localObj) {
		CoErrorEntry remoteObj;

		if(localObj == null) return null;
		// The key is the ejb class name in both directions, so one registered convertor must
		// accept either type; its result is cast, and a result of the wrong type throws
		// ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(CoErrorEntry.class.getName());
		if(convertor != null) {
			remoteObj = (CoErrorEntry)convertor.convert(localObj);
		}
		else {
			// Fields are assigned directly, so any object-valued field in the result refers to the
			// same instance as in the source.
			remoteObj = new CoErrorEntry();
			remoteObj.sURL = localObj.sURL;
			remoteObj.nLine = localObj.nLine;
			remoteObj.sErrorText = localObj.sErrorText;
			remoteObj.sExceptionStack = localObj.sExceptionStack;
		}
		return remoteObj;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry convert(CoErrorEntry remoteObj) {
		com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry localObj;

		if(remoteObj == null) return null;
		// Same key as the other direction, so the registered convertor here must return a core
		// instance for an ejb input.
		IConvertor convertor = ARegistry.getUserDefConvertor(CoErrorEntry.class.getName());
		if(convertor != null) {
			localObj = (com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry)convertor.convert(remoteObj);
		}
		else {
			localObj = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry();
			localObj.sURL = remoteObj.sURL;
			localObj.nLine = remoteObj.nLine;
			localObj.sErrorText = remoteObj.sErrorText;
			localObj.sExceptionStack = remoteObj.sExceptionStack;
		}
		return localObj;
	}

	/** @hidden 
	 */
	public static CoErrorEntry[] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] v) {
		// A null array becomes a zero-length array rather than null, while null elements stay
		// null; for example {a, null, b} gives three slots with null in the middle.
		if (v == null) return new CoErrorEntry[0];
		CoErrorEntry[] r = new CoErrorEntry[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static CoErrorEntry[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[][] v) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row; for
		// example {null, {a}} gives {{}, {a'}}.
		if (v == null) return new CoErrorEntry[0][];
		CoErrorEntry[][] r = new CoErrorEntry[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] convert(CoErrorEntry[] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[0];
		com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[] r = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}

	/** @hidden 
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[][] convert(CoErrorEntry[][] v) {
		if (v == null) return new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[][] r = new com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry[v.length][];
		for (int i = 0; i < v.length; i++)
			r[i] = convert(v[i]);
		return r;
	}
}
