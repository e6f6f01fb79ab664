/*
 * Converts GUIDList_tHolder objects between this ejb package and the core xmiexport package, in
 * both directions, for single holders and for one- and two-dimensional arrays. Each single-holder
 * overload creates a new holder of the other side and passes the inner VGUID array through
 * VGUIDConvertor. The array overloads loop and hand each element to the overload one level down,
 * so a two-dimensional array unwinds row by row into single-holder calls.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

public class GUIDList_tHolderConvertor {

	/**
	 * A null holder maps to null; otherwise the result is always a newly created core holder,
	 * never the argument itself.
	 */
	public static com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder convert(GUIDList_tHolder value) {
		if(value == null) return null;
		com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder ret = new com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder();
		ret.value = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(value.value);
		return ret;
	}
	public static GUIDList_tHolder convert(com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder value) {
		if(value == null) return null;
		GUIDList_tHolder ret = new GUIDList_tHolder();
		ret.value = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(value.value);
		return ret;
	}
	public static com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[] convert(GUIDList_tHolder[] values) {
		// Null input yields an empty array rather than null, unlike the single-holder overloads,
		// so callers can iterate without a null check; null elements inside a non-null array still
		// come back as null.
		if(values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[0];
		com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[values.length];
		for(int i=0; i<values.length; i++) {
			ret[i] = convert(values[i]);
		}
		return ret;
	}
	public static com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[][] convert(GUIDList_tHolder[][] values) {
		if(values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[values.length][];
		for(int i=0; i<values.length; i++) {
			ret[i] = convert(values[i]);
		}
		return ret;
	}
	public static GUIDList_tHolder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[] values) {
		if(values == null) return new GUIDList_tHolder[0];
		GUIDList_tHolder[] ret = new GUIDList_tHolder[values.length];
		for(int i=0; i<values.length; i++) {
			ret[i] = convert(values[i]);
		}
		return ret;
	}
	public static GUIDList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.GUIDList_tHolder[][] values) {
		if(values == null) return new GUIDList_tHolder[0][];
		GUIDList_tHolder[][] ret = new GUIDList_tHolder[values.length][];
		for(int i=0; i<values.length; i++) {
			ret[i] = convert(values[i]);
		}
		return ret;
	}
}
