/*
 * Translates VBOItemPair between the core boanalysis package and this CORBA package in both
 * directions, for single pairs, arrays and two-dimensional arrays. Array overloads hand each
 * element to the next smaller overload. A single pair is rebuilt field by field, with
 * VActionObjectIdConvertor converting both ids.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;

public class VBOItemPairConvertor {

	public static VBOItemPair[] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[] src) {
		// Null input returns a zero-length array rather than null; a two-element source whose
		// second entry is null gives {p', null}.
		if (src == null){
			return new VBOItemPair[0];
		}
		VBOItemPair[] dst = new VBOItemPair[src.length];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

	public static VBOItemPair convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair src) {
		if (src == null)
			return null;
		// A fresh destination object is built, so the result shares no pair object with src; how
		// deep the id copies go depends on VActionObjectIdConvertor.
		VBOItemPair dst = new VBOItemPair();
		dst.m_OldId = VActionObjectIdConvertor.convert(src.m_OldId);
		dst.m_NewId = VActionObjectIdConvertor.convert(src.m_NewId);
		return dst;
	}
	
	public static VBOItemPair[][] convert(
			com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[][] src) {
		if (src == null){
			return new VBOItemPair[0][];
		}
		// Each row passes through the one-dimensional overload, so a null row comes out as an
		// empty row, not null.
		VBOItemPair[][] dst = new VBOItemPair[src.length][];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[] convert(
			VBOItemPair[] src) {
		if (src == null){
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[0];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[] dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[src.length];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair convert(
			VBOItemPair src) {
		if (src == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair();
		dst.m_OldId = VActionObjectIdConvertor.convert(src.m_OldId);
		dst.m_NewId = VActionObjectIdConvertor.convert(src.m_NewId);
		return dst;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[][] convert(
			VBOItemPair[][] src) {
		if (src == null){
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[0][];
		}
		com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[][] dst = new com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[src.length][];
		for (int i=0;i<src.length;i++){
			dst[i] = convert(src[i]);
		}
		return dst;
	}

}
